/*
 * Adapts AllowPermissionUseCase for Java callers. The callback it takes returns Unit, hence
 * Unit.INSTANCE. The activity is handed back to the listener as its Context.
 */
package com.jtkj.common.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.ll.permission.AllowPermissionUseCase;

import kotlin.Unit;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public interface PermissionListener {
        void onSuccess(Context context);

        void onFailed(Context context);
    }

    /** Asks for the permission to read images (AllowPermissionUseCase); onSuccess runs once it is granted. */
    public static void applyImagePermissionOnly(FragmentActivity activity, PermissionListener listener) {
        AllowPermissionUseCase.useGalleryImages(activity, "applyImagePermissionOnly", "请先允许访问相册", () -> {
            listener.onSuccess(activity);
            return Unit.INSTANCE;
        });
    }
}
