// Small working replacement for BGA photo picker's nine-photo layout (not served): a grid of up to
// nine photos, each with a delete mark, and an add cell while there is room.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BGASortableNinePhotoLayout extends RecyclerView {
    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        /**
         * This stub never calls onNinePhotoItemExchanged because it has no drag sorting, unlike
         * the library, which calls it after a photo is dragged to a new place.
         */
        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    private final ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout attributes are not read here, so the grid always has three columns, unlike
        // the library, which takes its column count and other settings from the layout.
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                int size = (int) (96 * getResources().getDisplayMetrics().density);
                FrameLayout cell = new FrameLayout(parent.getContext());
                cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                cell.setPadding(4, 4, 4, 4);
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
                TextView mark = new TextView(parent.getContext());
                mark.setGravity(Gravity.CENTER);
                cell.addView(mark, new FrameLayout.LayoutParams(-1, -1));
                return new ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                FrameLayout cell = (FrameLayout) holder.itemView;
                ImageView image = (ImageView) cell.getChildAt(0);
                TextView mark = (TextView) cell.getChildAt(1);
                if (position == data.size()) {
                    image.setImageDrawable(null);
                    cell.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    mark.setText("+ 添加");
                    mark.setTextColor(Color.parseColor("#666666"));
                    mark.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    mark.setOnClickListener(null);
                    cell.setOnClickListener(v -> {
                        if (delegate != null) delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, getData());
                    });
                } else {
                    String model = data.get(position);
                    cell.setBackgroundColor(Color.TRANSPARENT);
                    Glide.with(image).load(model).into(image);
                    mark.setText("×");
                    mark.setTextColor(Color.WHITE);
                    mark.setBackgroundColor(Color.parseColor("#99000000"));
                    mark.setLayoutParams(new FrameLayout.LayoutParams(60, 60, Gravity.END | Gravity.TOP));
                    mark.setOnClickListener(v -> {
                        if (delegate != null) delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, model, getData());
                    });
                    cell.setOnClickListener(v -> {
                        if (delegate != null) delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, model, getData());
                    });
                }
            }

            @Override
            public int getItemCount() {
                return data.size() < getMaxItemCount() ? data.size() + 1 : data.size();
            }
        });
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ArrayList<String> getData() {
        return new ArrayList<>(data);
    }

    public void setData(ArrayList<String> photos) {
        data.clear();
        addMoreData(photos);
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) data.addAll(photos.subList(0, Math.min(photos.size(), getMaxItemCount() - data.size())));
        getAdapter().notifyDataSetChanged();
    }

    public void removeItem(int position) {
        data.remove(position);
        getAdapter().notifyDataSetChanged();
    }

    /** Number of photos shown. */
    public int getItemCount() {
        return data.size();
    }

    /**
     * The limit is always nine here, unlike the library, whose setMaxItemCount changes it.
     */
    public int getMaxItemCount() {
        return 9;
    }
}
