/*
 * Binds video college rows, one per video entry, each with a title, creation time and cover image.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetVideoListBean;
import com.ralmetec.yylive.utils.ImageLoaderUtil;

public class VideoCollegeAdapter extends ListBaseAdapter<GetVideoListBean.DataBean.ListBean> {

    public VideoCollegeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_college;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        GetVideoListBean.DataBean.ListBean listBean = mDataList.get(position);

        ImageView iv_cover = holder.getView(R.id.image_view_crop);
        TextView tv_name = holder.getView(R.id.tv_college_title);
        TextView tv_date = holder.getView(R.id.tv_college_date);

        tv_name.setText(listBean.getTitle());
        tv_date.setText(listBean.getCreateTime());
        // Unlike the cart and team avatars, no BASE_IMG_URl prefix is added, so imgUrl is loaded
        // exactly as the bean holds it.
        ImageLoaderUtil.getInstance().loadImage(mContext, listBean.getImgUrl(), iv_cover);
    }
}
