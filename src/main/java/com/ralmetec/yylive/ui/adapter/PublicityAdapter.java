/*
 * Binds publicity posts into list rows. Each row shows a fixed poster name, the post's
 * description, and one inflated image view for each comma-separated URL in its image list. Tapping
 * an image opens HDImageViewActivity with the whole URL array and that image's index. Tapping the
 * share icon builds a one-key share aimed at the Wechat platform through showShare. Tapping the
 * description copies its text to the clipboard. ImagAdapter is a separate BaseAdapter that loads
 * an array of URLs into grid cells with Glide.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.liji.circleimageview.CircleImageView;
import com.mob.MobSDK;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.PublicityBean;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.activity.HDImageViewActivity;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.ImageLoaderUtil;

public class PublicityAdapter extends ListBaseAdapter<PublicityBean.DataBean.ListBean> {

    public PublicityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_publicity;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The bean is final so that the click listeners below can capture it after this method
        // returns.
        final PublicityBean.DataBean.ListBean publicityBean = mDataList.get(position);

        CircleImageView circleUserHead = (CircleImageView) holder.getView(R.id.circle_user_head);
        TextView tvPublicityName = (TextView) holder.getView(R.id.tv_publicity_name);
        final TextView publicityContent = (TextView) holder.getView(R.id.tv_publicity_content);
        final LinearLayout llContent = (LinearLayout) holder.getView(R.id.ll_content);
        ImageView imgShare = (ImageView) holder.getView(R.id.iv_share);

        tvPublicityName.setText("UU共享");
        publicityContent.setText(publicityBean.getDescription());

        // Splitting on commas turns "a.jpg,b.jpg" into two entries and two image views. An empty
        // image list still yields one empty entry, so one image view is added. getImgList() must
        // not return null here.
        final String[] split = publicityBean.getImgList().split(",");
        // Rows are recycled, so the images added for a previous item are cleared first; without
        // this step, images from earlier binds would pile up in the row.
        llContent.removeAllViews();
        for (int i = 0; i < split.length; i++) {
            View view = View.inflate(mContext, R.layout.image, null);
            final ImageView channel_img = (ImageView) view.findViewById(R.id.channel_img);
            // The index is stored as a view tag keyed by the view id, so the listener reads which
            // image was tapped from the view itself rather than from the loop variable.
            channel_img.setTag(R.id.channel_img, i);
            channel_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the full URL array plus the tapped index so the viewer can start at
                    // that image. With two URLs, tapping the second one sends position 1.
                    mContext.startActivity(new Intent(mContext, HDImageViewActivity.class)
                            .putExtra("url", split)
                            .putExtra("position", (int) channel_img.getTag(R.id.channel_img))
                    );
                }
            });
            // Each URL is loaded exactly as it appears in the list, with no base URL put in front
            // of it.
            ImageLoaderUtil.getInstance().loadImage(mContext, split[i], channel_img);
            llContent.addView(view);
        }

        /**
         * 分享
         */
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's own bean supplies the title, text and link of the share.
                showShare(Wechat.NAME, publicityBean);


            }
        });

        /**
         * 朋友圈可复制
         */
        publicityContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever text the view currently shows, which is the description set
                // above, and then confirms with a short toast.
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", publicityContent.getText());
                cmb.setPrimaryClip(clip);
                EasyToast.showShort(mContext, "复制成功");
            }
        });

    }


    /**
     * A non-null platform restricts the share to that platform, while null leaves the platform
     * unset. The title is the creator name, the text is the description, the image is a fixed
     * remote picture, and the title link and the share link are both the detail page built below.
     */
    private void showShare(String platform, PublicityBean.DataBean.ListBean publicityBean) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }

        final String mImg = "http://download.sdk.mob.com/2020/09/05/18/159930319736615.27.png";
        // For example, an OID of 42 gives Constants.BASE_WEB followed by xcDetail.html?oid=42.
        String urlPath = Constants.BASE_WEB + "xcDetail.html?oid=" + publicityBean.getOID();

        // 标题
        oks.setTitle(publicityBean.getCreateUserName());
        // 标题链接
        oks.setTitleUrl(urlPath);
        // 分享文本
        oks.setText(publicityBean.getDescription());
        // 网络图片的url
        oks.setImageUrl(mImg);
        // 分享链接
        oks.setUrl(urlPath);
        // 启动分享
        oks.show(MobSDK.getContext());

    }


    /**
     * Being an inner class, it uses the outer adapter's mContext for both its inflater and Glide.
     * getCount and getItem index straight into the URL array it was given.
     */
    public class ImagAdapter extends BaseAdapter {

        private String[] split;
        /**
         * Initialized when the instance is created, which requires the outer mContext to be set
         * already.
         */
        private LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        public ImagAdapter(String[] split) {
            this.split = split;
        }

        @Override
        public int getCount() {
            return split.length;
        }

        @Override
        public Object getItem(int position) {
            return split[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImgHolder holder = null;
            // A null convertView means there is no recycled cell, so grid_item is inflated and its
            // image view is cached in an ImgHolder tag. Otherwise the cached holder is reused and
            // the view lookup is skipped.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.grid_item, null);
                holder = new ImgHolder();
                holder.img = (ImageView) convertView.findViewById(R.id.channel_img);
                convertView.setTag(holder);
            } else {
                holder = (ImgHolder) convertView.getTag();
            }
            // If a load fails, R.drawable.face is shown in its place.
            Glide.with(mContext).load(split[position]).error(R.drawable.face).into(holder.img);
            Log.e("aaa", split[position]);
            return convertView;
        }

        class ImgHolder {
            ImageView img;
        }

    }
}
