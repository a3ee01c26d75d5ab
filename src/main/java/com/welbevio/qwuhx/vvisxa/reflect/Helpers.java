package com.welbevio.qwuhx.vvisxa.reflect;

public final class Helpers {
	
	private Helpers() {
		// non-instantiable
	}
}
