/*
 * Feeds a GridView one tile per HomeGridBean, each tile showing the bean's image resource and
 * name. getView reuses recycled tiles through a ViewHolder stored in the view's tag, so
 * findViewById runs only when a tile is first inflated.
 */
package com.ralmetec.yylive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.bean.HomeGridBean;

import java.util.List;

/**
 * Shortcut tiles of the home GridView: icon and label of each HomeGridBean. Taps are handled by
 * the grid's own item click listener.
 */
public class ChannelAdapter extends BaseAdapter {

    private List<HomeGridBean> list;
    private LayoutInflater inflater;

    public ChannelAdapter(List<HomeGridBean> list, Context context) {
        // The list is held as given; getCount and getView read it directly each time.
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but without attaching lets the grid apply layout params
            // while still adding the view itself.
            convertView = inflater.inflate(R.layout.item_channel, parent, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.channel_img);
            holder.name = (TextView) convertView.findViewById(R.id.channel_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeGridBean bean = list.get(position);
        holder.img.setImageResource(bean.getImg());
        holder.name.setText(bean.getName());
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView name;
    }
}
