/*
 * Packs a kind code and up to four untyped values into one Runnable, so that run() can later carry
 * out one of several deferred actions. Those actions are: closing a cascading popup's submenu and
 * acting on the chosen item, reloading children for a remote user's overlapping subscriptions,
 * removing a subscription, loading one media item, or dispatching insets and then starting an
 * animator. Each slot must hold the type that the chosen branch casts it to, or run() throws
 * ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BrowserTask implements Runnable {
    /**
     * Selects the branch in run(). Kinds 0 to 3 have their own cases. Every other value, including
     * the 4 set by the view constructor, takes the insets-and-animator default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BrowserTask(View view, InsetsState pagerAdapter, TaggedHolder holder, ValueAnimator animator) {
        this.kind = 4;
        this.first = view;
        this.second = pagerAdapter;
        this.third = holder;
        this.fourth = animator;
    }

    /**
     * Argument order differs from field order: the value for fourth comes first and kind comes
     * last.
     */
    public BrowserTask(Object fourthValue, Object firstValue, Object secondValue, Object thirdValue, int kind) {
        this.kind = kind;
        this.fourth = fourthValue;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                CascadingPopup popup = ((PopupCallback) this.fourth).popup;
                PopupInfo info = (PopupInfo) this.first;
                MenuItemEntry menuItem = (MenuItemEntry) this.second;
                // A null info skips the close. The closingImmediately flag is set just before
                // close(false) and reset right after, so it is true only while that close runs.
                if (info != null) {
                    popup.closingImmediately = true;
                    info.menu.close(false);
                    popup.closingImmediately = false;
                }
                // The item action runs with flag 4 only for an enabled item that has a submenu;
                // any other item ends the task with nothing more done.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuModel) this.third).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            case 1:
                ServiceImplHolder serviceImplHolder = (ServiceImplHolder) this.fourth;
                int connectionIndex = 0;
                // Walks the connections by index and leaves only when the index reaches
                // connections.size. The map and its size are read again on each pass.
                while (true) {
                    IndexedMap connections = serviceImplHolder.service.connections;
                    if (connectionIndex >= connections.size) {
                        return;
                    }
                    ConnectionRecord connection = (ConnectionRecord) connections.valueAt(connectionIndex);
                    // Only connections whose remote user equals first are examined, and for them
                    // only the subscriptions listed under parentId; a missing list means nothing
                    // to reload.
                    if (connection.remoteUser.equals((RemoteUser) this.first)) {
                        String parentId = (String) this.second;
                        Bundle options = (Bundle) this.third;
                        List list = (List) connection.subscriptions.get(parentId);
                        if (list != null) {
                            for (BinderBundlePair pair : (List<BinderBundlePair>) list) {
                                BaseBundle subscribed = pair.second;
                                // A page or page size that is absent from a bundle reads as -1. A
                                // null subscription bundle counts as having neither.
                                int page = options.getInt("android.media.browse.extra.PAGE", -1);
                                int subscribedPage;
                                if (subscribed == null) {
                                    subscribedPage = -1;
                                } else {
                                    subscribedPage = subscribed.getInt("android.media.browse.extra.PAGE", -1);
                                }
                                int pageSize = options.getInt("android.media.browse.extra.PAGE_SIZE", -1);
                                int subscribedPageSize;
                                if (subscribed == null) {
                                    subscribedPageSize = -1;
                                } else {
                                    subscribedPageSize = subscribed.getInt("android.media.browse.extra.PAGE_SIZE", -1);
                                }
                                int subscribedEnd = Integer.MAX_VALUE;
                                int optionsStart;
                                int optionsEnd;
                                // Turns page and size into an inclusive item range; without both,
                                // the range runs from 0 to Integer.MAX_VALUE. Page 1 with size 10
                                // gives 10 to 19.
                                if (page != -1 && pageSize != -1) {
                                    optionsStart = page * pageSize;
                                    optionsEnd = pageSize + optionsStart - 1;
                                } else {
                                    optionsEnd = Integer.MAX_VALUE;
                                    optionsStart = 0;
                                }
                                int subscribedStart;
                                if (subscribedPage != -1 && subscribedPageSize != -1) {
                                    subscribedStart = subscribedPage * subscribedPageSize;
                                    subscribedEnd = subscribedPageSize + subscribedStart - 1;
                                } else {
                                    subscribedStart = 0;
                                }
                                // Reloads only when the two inclusive ranges overlap. Options 10
                                // to 19 against a subscription at page 0, size 20 (0 to 19)
                                // overlap and reload. Against page 2, size 10 (20 to 29), they do
                                // not.
                                if (optionsEnd >= subscribedStart && subscribedEnd >= optionsStart) {
                                    serviceImplHolder.service.performLoadChildren(parentId, connection, pair.second, options);
                                }
                            }
                        }
                    }
                    connectionIndex++;
                }
            case 2:
                String removedId = (String) this.second;
                // The Messenger held by first supplies the binder that keys the service's
                // connection map.
                IBinder binder = ((Messenger) ((DiskCacheHolder) this.first).target).getBinder();
                DiskCacheHolder diskCacheHolder = (DiskCacheHolder) this.fourth;
                ConnectionRecord record = ((BrowserService) diskCacheHolder.target).connections.get(binder);
                // An unregistered binder only logs a warning and returns, leaving every
                // subscription untouched.
                if (record == null) {
                    IntMathUtil.logWarning("removeSubscription for callback that isn't registered id=", removedId, "MBServiceCompat");
                    return;
                }
                HashMap subscriptions = record.subscriptions;
                BrowserService service = (BrowserService) diskCacheHolder.target;
                IBinder token = (IBinder) this.third;
                boolean removed = false;
                try {
                    // A null token drops every callback under removedId. Otherwise only pairs
                    // whose binder is the very same object as the token are removed, and the key
                    // is dropped once its list is empty.
                    if (token == null) {
                        removed = subscriptions.remove(removedId) != null;
                    } else {
                        List subscribers = (List) subscriptions.get(removedId);
                        if (subscribers != null) {
                            Iterator iterator = subscribers.iterator();
                            while (iterator.hasNext()) {
                                if (token == ((BinderBundlePair) iterator.next()).first) {
                                    iterator.remove();
                                    removed = true;
                                }
                            }
                            if (subscribers.isEmpty()) {
                                subscriptions.remove(removedId);
                            }
                        }
                    }
                } finally {
                    // The finally block exposes the calling record to onUnsubscribe and clears it
                    // afterwards. It runs even if the removal throws, and also when nothing was
                    // removed.
                    service.currentConnection = record;
                    service.onUnsubscribe(removedId);
                    service.currentConnection = null;
                }
                // This warning comes after onUnsubscribe has already run, and only when neither
                // branch removed an entry.
                if (!removed) {
                    FlowCombiner.warn("MBServiceCompat", "removeSubscription called for " + removedId + " which is not subscribed");
                }
                return;
            case 3:
                String itemId = (String) this.second;
                IBinder itemBinder = ((Messenger) ((DiskCacheHolder) this.first).target).getBinder();
                DiskCacheHolder itemHolder = (DiskCacheHolder) this.fourth;
                ConnectionRecord itemRecord = ((BrowserService) itemHolder.target).connections.get(itemBinder);
                if (itemRecord == null) {
                    IntMathUtil.logWarning("getMediaItem for callback that isn't registered id=", itemId, "MBServiceCompat");
                    return;
                }
                BrowserService itemService = (BrowserService) itemHolder.target;
                // The result object tracks whether onLoadItem finished with it. The check below
                // fails the state unless the result was detached or sent before onLoadItem
                // returned.
                ItemResult result = new ItemResult(itemId, (ResultReceiverRef) this.third, 0);
                // The record is exposed as the current connection only while onLoadItem runs.
                itemService.currentConnection = itemRecord;
                itemService.onLoadItem(itemId, result);
                itemService.currentConnection = null;
                if (!result.isDone()) {
                    Checks.failState(itemId, "onLoadItem must call detach() or sendResult() before returning for id=");
                    return;
                }
                return;
            default:
                // Insets are dispatched before the animator starts.
                InsetsDispatcher.dispatch((View) this.first, (InsetsState) this.second, (TaggedHolder) this.third);
                ((ValueAnimator) this.fourth).start();
                return;
        }
    }
}
