// Stand-in for the animated GIF view wrapper: declared by the app, never used.
package com.datasteam.b4a.controls;

import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

public class AnimatedGifViewWrapper extends ViewWrapper<View> {
}
