// Stand-in for the image picker library com.github.dhaval2404:imagepicker (served only from JitPack): the builder the
// app calls, handing back a system intent that picks an image. Crop, compression and size are kept as extras only.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {
    public static Builder with(Activity activity) {
        return new Builder();
    }

    public static class Builder {
        private boolean crop;
        private int maxSizeKb;
        private int maxWidth;
        private int maxHeight;

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void createIntent(Function1<Intent, Unit> onResult) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra("extra.crop", crop).putExtra("extra.image_max_size", maxSizeKb)
                    .putExtra("extra.max_width", maxWidth).putExtra("extra.max_height", maxHeight);
            onResult.invoke(intent);
        }
    }
}
