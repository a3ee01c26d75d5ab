package com.welbevio.qwuhx.vvisxa.model;

public abstract class Base {
}
