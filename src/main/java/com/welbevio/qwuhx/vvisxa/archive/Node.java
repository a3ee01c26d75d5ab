package com.welbevio.qwuhx.vvisxa.archive;

public interface Node {
}
