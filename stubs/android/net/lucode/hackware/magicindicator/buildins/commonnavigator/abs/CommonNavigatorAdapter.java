// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): supplies the navigator's title views and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** Must return a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** A View or null. */
    public abstract IPagerIndicator getIndicator(Context context);
}
