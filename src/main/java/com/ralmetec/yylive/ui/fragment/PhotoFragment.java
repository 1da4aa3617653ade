/*
 * Shows one image, loaded from a URL, in a zoomable photo view, with a button that saves what is
 * currently displayed. newInstance stores the URL in the arguments, onCreate reads it back, and
 * onCreateView inflates the layout, wires the listeners and starts the image load.
 */
package com.ralmetec.yylive.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.GlideUtil;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoFragment extends Fragment {

    private PhotoView mPhotoView;
    private String url;
    private TextView tv;

    public static PhotoFragment newInstance(String url) {
        PhotoFragment f = new PhotoFragment();
        Bundle b = new Bundle();
        b.putString("url", url);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was made through newInstance; without arguments getArguments
        // returns null and this line throws.
        url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters from the container are not applied to
        // the root view.
        View view = inflater.inflate(R.layout.fragment_photo, null);
        mPhotoView = (PhotoView) view.findViewById(R.id.photoview);
        tv = view.findViewById(R.id.tv_down);

        tv.setOnClickListener(v -> {
            // Saves a bitmap drawn from the view itself, not the downloaded file, under a name
            // built from the current time in milliseconds, and shows the toast only when saving
            // reports success.
            if (GlideUtil.saveBitmap(getContext(), GlideUtil.loadBitmapFromViewBySystem(mPhotoView), System.currentTimeMillis() + ".jpg")) {
                EasyToast.showShort(getContext(), "已保存到相册");
            }
        });

        // Returning true consumes long presses so nothing else reacts to them.
        mPhotoView.setOnLongClickListener(v -> true);

        mPhotoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
            }

            public void onOutsidePhotoTap() {

            }
        });

        RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                .load(url)
                .fitCenter();
        requestBuilder.into(mPhotoView);
        return view;
    }
}
