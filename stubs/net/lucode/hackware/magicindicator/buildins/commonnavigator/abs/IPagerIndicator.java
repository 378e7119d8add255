// Stand-in for MagicIndicator 1.7.x (not served by any registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** The mark drawn under the selected title; this app returns none, so it has no members here. */
public interface IPagerIndicator {
}
