/*
 * Lays out up to nine thumbnails in a grid of three columns, loads each one through GlideManager
 * with rounded corners, and reports taps to an OnImageClickListener. Callers pass thumbnail and
 * full-size URI lists to setImageData and then call refresh. onSizeChanged runs the same
 * layoutImages pass again once the view has a real size. The nine child views are built once in
 * the constructor and are only shown, hidden, resized and moved after that, while imageViewMap
 * records which of them are in use for the click callback.
 */
package com.belrevel.surelive.app.imagereview.imagewatcher;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.App;
import com.belrevel.surelive.R;
import com.belrevel.surelive.VersionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 宫格图片布局
 */
public class MessagePicturesLayout extends FrameLayout implements View.OnClickListener {

    /**
     * 默认显示的最多图片数量
     */
    public static final int MAX_IMAGE_COUNT = 9;
    /**
     * 每个图片的布局参数
     */
    private final FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * 保存所以的图片View
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    /**
     * 保存每个图片和位置的对应关系
     */
    private final SparseArray<ImageView> imageViewMap = new SparseArray<>();

    /**
     * 每张图片的最大边长
     */
    private final int imageMaxSize;
    /**
     * 每张图片的间隔
     */
    private final int imageGap;

    /**
     * 每行的列数
     */
    private int columnCount;

    /**
     * Thumbnail URIs drawn in the grid; its size sets how many cells are shown, and a null or
     * empty list hides the whole layout.
     */
    private List<Uri> thumbDataList;

    /**
     * 每列的行数
     */
    private int rowCount;

    /**
     * Full-size URIs handed to the click listener; whenever thumbnails are present, layoutImages
     * needs this to be non-null and at least as long as thumbDataList.
     */
    private List<Uri> dataList;
    /**
     * 图片内容的总宽度
     */
    private int contentWidth;

    private OnImageClickListener itemClickListener;
    private Context context;

    /**
     * Converts 216dp and 4dp to pixels, rounding to nearest by adding 0.5 before truncation, and
     * creates all MAX_IMAGE_COUNT image views up front as GONE, so later passes never add or
     * remove children.
     */
    public MessagePicturesLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        imageMaxSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 216, metrics) + 0.5f);
        imageGap = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics) + 0.5f);

        //最多显示的图片个数
        int maxImageCount = MAX_IMAGE_COUNT;
        ImageView imageView;
        for (int i = 0; i < maxImageCount; i++) {
            imageView = new SquareImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setVisibility(View.GONE);
            // Every cell shares this layout as its click listener, and onClick forwards whichever
            // view was tapped.
            imageView.setOnClickListener(this);
            //代码创建，需要主动添加进去
            this.addView(imageView);
            imageViews.add(imageView);
        }
    }

    /**
     * 刷新布局，这时候其实还没有重新布局
     */
    public void refresh() {
        // Lays out at once from the current data, so setImageData must come first because the pass
        // reads both lists.
        layoutImages();
    }

    /**
     * Only stores the references; nothing is redrawn until refresh or a size change runs
     * layoutImages.
     */
    public void setImageData(List<Uri> thumbDataList, List<Uri> uriList) {
        this.thumbDataList = thumbDataList;
        this.dataList = uriList;
    }

    /**
     * 摆放images内容,根据图片数量变动图片布局  最多9张图
     */
    private void layoutImages() {
        int length = thumbDataList != null ? thumbDataList.size() : 0;
        // An absent or empty thumbnail list hides this layout and leaves the child views as they
        // were.
        if (thumbDataList == null || thumbDataList.size() < 1) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        //需要显示的图片个数
        int showImageCount;
        //缩略图数量不能多于原图数量
        if (thumbDataList.size() > dataList.size()) {
            // Thrown when there are more thumbnails than full-size URIs, so each visible cell
            // index always has a full image at the same index.
            throw new IllegalArgumentException("dataList.size(" + dataList.size() + ") > thumbDataList.size(" + thumbDataList.size() + ")");
        } else {
            showImageCount = length;
        }

        //设置内容的宽度，用作图片布局的参考
        contentWidth = VersionUtil.getScreenWidth(App.getInstance()) - VersionUtil.dp2px(120.0F);

        //设置每个图片应该设置的宽高
        int eachImageSize;
        // A single image takes half of the content width minus two gaps, and every other count
        // takes a third. With contentWidth 960px and a 12px gap, one image is (960-24)/2 = 468px
        // and two or more are (960-24)/3 = 312px.
        switch (showImageCount) {
            case 1:
                //一张图默认显示一半的大小
                eachImageSize = (contentWidth - imageGap * 2) / 2;
                break;
            case 2:
                //2图
                eachImageSize = (contentWidth - imageGap * 2) / 3;
                break;
            case 4:
                //4图
                eachImageSize = (contentWidth - imageGap * 2) / 3;
                break;
            default:
                //3*3
                eachImageSize = (contentWidth - imageGap * 2) / 3;
                break;
        }

        //设置相应的行和列
        //一行最多三列图片
        columnCount = 3;
        // With three columns, 1–3 images give one row, 4–6 give two, and 7 or more give three.
        if (showImageCount <= 6) {
            if (showImageCount > 3) {
                rowCount = 2;
            } else if (showImageCount > 0) {
                rowCount = 1;
            } else {
                rowCount = 0;
            }
        } else {
            rowCount = 3;
        }

        //设置图片View的布局参数
        imageLayoutParams.width = eachImageSize;
        // Cells are square, and all visible views share this one params object.
        imageLayoutParams.height = imageLayoutParams.width;

        //加载图片
        ImageView imageView;
        Random random = new Random();
        // nextInt(4) gives 0–3, so r is 1–4. Values 1–3 pick one of three placeholder backgrounds
        // and 4 keeps the initial one, so the placeholder can change on each pass.
        int r = random.nextInt(4) % 4 + 1;
        int place = R.drawable.bg_ffe6d5_r4_shape;
        switch (r) {
            case 1:
                place = R.drawable.bg_eed1d6_r4_shape;
                break;
            case 2:
                place = R.drawable.bg_f1e7fb_r4_shape;
                break;
            case 3:
                place = R.drawable.bg_f2edef_r4_shape;
                break;
        }
        final int placeholderRes = place;
        // Rebuilt on each pass so that it holds exactly the visible positions.
        imageViewMap.clear();
        for (int i = 0; i < imageViews.size(); i++) {
            imageView = imageViews.get(i);
            if (i < showImageCount) {
                imageView.setVisibility(View.VISIBLE);
                imageViewMap.put(i, imageView);
                imageView.setLayoutParams(imageLayoutParams);
                imageView.setBackgroundResource(R.drawable.default_picture);
                int w = imageView.getWidth();
                int h = imageView.getHeight();

                // Before the first layout a view reports a width or height of 0, so a 300x300 size
                // is requested instead.
                if (w == 0 || h == 0) {
                    h = w = 300;
                }
                // The thumbnail URI gets query parameters carrying the requested width and height
                // and a crop to that size.
                String photoUrl = thumbDataList.get(i) + "?imageMogr2/auto-orient/rq/30/w/" + w + "/h/" + h + "/crop/" + w + "x" + h;
                GlideManager.loaderRound(context, imageView, photoUrl, 8, placeholderRes);
                // Children stay at the frame origin and are placed by translation: position i goes
                // to column i % 3 and row i / 3, so index 4 sits one cell plus one gap to the
                // right and one down.
                imageView.setTranslationX((i % columnCount) * (imageGap + eachImageSize));
                imageView.setTranslationY((i / columnCount) * (imageGap + eachImageSize));
            } else {
                // Unused cells become GONE, so they neither draw nor take clicks.
                imageView.setVisibility(View.GONE);
            }
        }

        // Height covers the rows plus the gaps between them, so five images give 2 * size + gap;
        // this needs layout params already set by the parent.
        getLayoutParams().height = eachImageSize * rowCount + imageGap * (rowCount - 1);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Passes the tapped view, the map from position to visible view, and the full-size
            // list; nothing happens until setCallback supplies a listener.
            itemClickListener.onImageClick((ImageView) v, imageViewMap, dataList);
        }
    }

    public void setCallback(OnImageClickListener callback) {
        this.itemClickListener = callback;
    }

    @Override
    protected void onSizeChanged(final int w, final int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs the layout again on each size change, and then getWidth and getHeight return real
        // values for the image request.
        layoutImages();
    }

    /**
     * Passes each of the nine views to GlideManager.clearImageView, whether visible or not; a null
     * context returns early.
     */
    public void clearImages(Context context) {
        if (context == null) {
            return;
        }

        if (imageViews.size() == 0) {
            return;
        }

        for (int i = 0, len = imageViews.size(); i < len; i++) {
            ImageView imageView = imageViews.get(i);
            GlideManager.clearImageView(context, imageView);
        }
    }


    /**
     * Map keys are grid positions, and they match indices in the URI list.
     */
    public interface OnImageClickListener {
        /**
         * 点击Item中的图片时候的回调
         *
         * @param imageView 图片View
         * @param uriList   该条目所拥有的所有帖子的图片URL
         */
        void onImageClick(ImageView imageView, SparseArray<ImageView> imageViewMap, List<Uri> uriList);
    }
}
