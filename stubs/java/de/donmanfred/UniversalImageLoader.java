// Stand-in for the image loader wrapper; hands on to universal-image-loader's ImageLoader.
package de.donmanfred;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class UniversalImageLoader extends AbsObjectWrapper<ImageLoader> {
    public void Initialize(BA ba, String eventName, Object options) {
        ImageLoader il = ImageLoader.getInstance();
        if (!il.isInited())
            il.init(new ImageLoaderConfiguration.Builder(ba.context).defaultDisplayImageOptions((DisplayImageOptions) options).build());
        setObject(il);
    }
}
