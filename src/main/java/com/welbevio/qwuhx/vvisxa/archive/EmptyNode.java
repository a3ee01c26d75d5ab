package com.welbevio.qwuhx.vvisxa.archive;

class EmptyNode implements Node  {
    
}
