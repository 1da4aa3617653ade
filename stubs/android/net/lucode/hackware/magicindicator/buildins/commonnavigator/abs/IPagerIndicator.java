// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a view drawn over the titles to mark the page (the app returns none).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
