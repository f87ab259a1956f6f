/*
 * Mutable per-item animation record: a fixed holder and position, plus layout holders, payloads,
 * alpha and state flags that are left unset or default at construction and assigned afterwards.
 */
package app.launcher;

import java.util.ArrayList;

public final class ItemAnimationInfo {
    public final ItemHolder holder;
    public int left;
    public final int position;
    public int changeFlags;
    public ArrayList payloads;
    public ItemHolder preLayoutInfo;
    public ItemHolder postLayoutInfo;
    public ItemHolder fromInfo;
    public ItemHolder toInfo;
    public ItemHolder removeInfo;
    public ItemHolder changedHolder;
    public float alpha;
    public boolean isAppearing;
    public boolean isChanged;
    public boolean isRecycled;
    public boolean isRemoved;
    public boolean isPending;

    public ItemAnimationInfo(ItemHolder holder, int position, boolean syncing) {
        this.alpha = 0.0f;
        this.isPending = false;
        this.holder = holder;
        this.position = position;
        // isPending is first cleared and then overwritten here, so the syncing argument alone
        // decides its starting value.
        this.isPending = syncing;
    }
}
