package com.welbevio.qwuhx.vvisxa.reflect;

import android.content.res.AssetManager;

import com.welbevio.qwuhx.vvisxa.core.text.StringDecoder;

public class AssetLoader {
    // builds the asset manager by reflection and hands it the given path
    public static AssetManager loadAssetManager(String path){
        Reflector loader = Reflector.forClass(StringDecoder.decode("", ""));
        Reflector inst = loader.create();
        inst.invoke(StringDecoder.decode("", ""), new Object[] { path });
        return (AssetManager)inst.target;
    }
  
}
