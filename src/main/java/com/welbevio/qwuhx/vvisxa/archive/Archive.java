package com.welbevio.qwuhx.vvisxa.archive;

public interface Archive {
}
