package com.welbevio.qwuhx.vvisxa.archive;

class NullNode implements Node  {
    
}
