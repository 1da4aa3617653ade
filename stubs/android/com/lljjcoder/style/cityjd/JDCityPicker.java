// Stand-in for CityPicker (com.lljjcoder): a dialog that picks a province, then a city, then a district from assets/china_city_data.json.
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The data file is a JSON array of provinces {"name", "city": [{"name", "area": [district names]}]}.
 * One list shows the provinces; a tap replaces it with that province's cities, then with the city's
 * districts; a tap on a district reports all three and closes. Closing before that reports onCancel.
 */
public class JDCityPicker {

    private static final String DATA_FILE = "china_city_data.json";

    private Context context;
    private JSONArray provinces;
    private JDCityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            provinces = new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read assets/" + DATA_FILE, e);
        }
    }

    /**
     * The config is stored but never read, so the dialog always steps through province, city and
     * district, unlike the real picker, which follows its settings.
     */
    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        final TextView title = new TextView(context);
        title.setPadding(pad, pad, pad, pad);
        title.setText("请选择省份");
        final ListView list = new ListView(context);
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 20));
        dialog.setContentView(root);
        final OnCityItemClickListener callback = listener;
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        list.setAdapter(names(provinces));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private int province = -1;
            private int city = -1;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Each tap moves one level deeper, and this stub offers no way back to an
                    // earlier list, so a wrong choice means cancelling and opening the picker
                    // again.
                    if (province < 0) {
                        province = position;
                        title.setText(provinces.getJSONObject(province).getString("name") + " · 请选择城市");
                        list.setAdapter(names(cities()));
                    } else if (city < 0) {
                        city = position;
                        title.setText(provinces.getJSONObject(province).getString("name") + " "
                                + cities().getJSONObject(city).getString("name") + " · 请选择区县");
                        list.setAdapter(names(cities().getJSONObject(city).getJSONArray("area")));
                    } else {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onSelected(
                                    new ProvinceBean(provinces.getJSONObject(province).getString("name")),
                                    new CityBean(cities().getJSONObject(city).getString("name")),
                                    new DistrictBean(cities().getJSONObject(city).getJSONArray("area").getString(position)));
                        }
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException("bad assets/" + DATA_FILE, e);
                }
            }

            private JSONArray cities() throws JSONException {
                return provinces.getJSONObject(province).getJSONArray("city");
            }
        });
        dialog.show();
    }

    /** The names in a JSON array: the "name" of each object, or each string. */
    private ArrayAdapter<String> names(JSONArray array) {
        List<String> names = new ArrayList<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                Object item = array.get(i);
                names.add(item instanceof JSONObject ? ((JSONObject) item).getString("name") : array.getString(i));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("bad assets/" + DATA_FILE, e);
        }
        return new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names);
    }
}
