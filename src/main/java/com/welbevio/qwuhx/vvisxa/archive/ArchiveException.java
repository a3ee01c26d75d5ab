package com.welbevio.qwuhx.vvisxa.archive;

public class ArchiveException extends RuntimeException {
    public ArchiveException(String message) {
        super(message);
    }
    
    public ArchiveException() {
    }

    public ArchiveException(Throwable throwable) {
        super(throwable);
    }
}
