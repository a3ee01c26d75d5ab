package com.welbevio.qwuhx.vvisxa.model;

public class Token {
    
}
