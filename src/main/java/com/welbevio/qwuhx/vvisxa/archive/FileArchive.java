package com.welbevio.qwuhx.vvisxa.archive;

import java.io.File;

public abstract class FileArchive implements Archive {
    protected File file = null;
}
