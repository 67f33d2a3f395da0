// Small working replacement for BGA photo picker's preview screen (not served): shows the photos
// one at a time (tap for the next), each can be unticked, and "完成" hands back the ticked ones.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BGAPhotoPickerPreviewActivity extends Activity {
    private static final String EXTRA_PREVIEW = "EXTRA_PREVIEW_PHOTOS";
    private static final String EXTRA_SELECTED = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_MAX = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_POSITION = "EXTRA_CURRENT_POSITION";
    private static final String EXTRA_FROM_TAKE_PHOTO = "EXTRA_IS_FROM_TAKE_PHOTO";

    private ArrayList<String> previews;
    private ArrayList<String> selected;
    private int position;
    private ImageView image;
    private CheckBox check;

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> photos) {
            intent.putStringArrayListExtra(EXTRA_PREVIEW, photos);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> photos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED, photos);
            return this;
        }

        public IntentBuilder maxChooseCount(int count) {
            intent.putExtra(EXTRA_MAX, count);
            return this;
        }

        public IntentBuilder currentPosition(int position) {
            intent.putExtra(EXTRA_POSITION, position);
            return this;
        }

        public IntentBuilder isFromTakePhoto(boolean fromTakePhoto) {
            intent.putExtra(EXTRA_FROM_TAKE_PHOTO, fromTakePhoto);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previews = getIntent().getStringArrayListExtra(EXTRA_PREVIEW);
        selected = new ArrayList<>(getIntent().getStringArrayListExtra(EXTRA_SELECTED));
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        image = new ImageView(this);
        // Tapping steps to the next photo and wraps to the first, in place of the library's
        // swiping pager.
        image.setOnClickListener(v -> show((position + 1) % previews.size()));
        root.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        check = new CheckBox(this);
        // Ticks are not capped by the max choose count the builder stores, whereas the library's
        // preview refuses a tick beyond it.
        check.setOnClickListener(v -> {
            String photo = previews.get(position);
            if (check.isChecked()) {
                if (!selected.contains(photo)) selected.add(photo);
            } else {
                selected.remove(photo);
            }
        });
        root.addView(check);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ArrayList<String> result = new ArrayList<>();
            for (String photo : previews) if (selected.contains(photo)) result.add(photo);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED, result));
            finish();
        });
        root.addView(done);
        setContentView(root);
        show(position);
    }

    private void show(int index) {
        position = index;
        Glide.with(this).load(previews.get(index)).into(image);
        check.setText("选择 " + (index + 1) + "/" + previews.size());
        check.setChecked(selected.contains(previews.get(index)));
    }
}
