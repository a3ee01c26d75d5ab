package com.welbevio.qwuhx.vvisxa.reflect;

public class ReflectionException extends RuntimeException {
   
    public ReflectionException(String message) {
        super(message);
    }
    
    public ReflectionException() {
        super();
    }

    public ReflectionException(Throwable exception) {
        super(exception);
    }
}
