package com.welbevio.qwuhx.vvisxa.reflect;

//internal
class NonInstantiable {
    
    private NonInstantiable() {
        
    }
}
