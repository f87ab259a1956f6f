/*
 * Maps string item keys to icons, labels and hints, using an IconResolver catalog, a PageStore and
 * a map from package name to label. Keys carry a four-character prefix: "app_" for packages,
 * "cat_" for categories and "act_" for actions. resolveValue and getHint strip that prefix with
 * substring(4) and branch on it. getKey works the other way and turns an icon request's owner
 * package into a key.
 */
package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResourceResolver implements AppProvider {

	public final IconResolver catalog;

	public final PageStore folders;

	public final Map appLabels;

	public ResourceResolver(IconResolver iconResolver, PageStore folderIndex, LinkedHashMap linkedHashMap) {
		this.catalog = iconResolver;
		this.folders = folderIndex;
		this.appLabels = linkedHashMap;
	}

	@Override
	public Object resolveValue(String key, Continuation2 completion) {
		Integer resId = this.catalog.iconResIdForKey(key);
		// If the catalog has no resource id for the key, no icon is built and the caller gets
		// null.
		if (resId != null) {
			String packageName = null;
			// A package name is attached only for "app_" keys whose remainder is in appIconIds;
			// "app_com.x" yields "com.x", and every other key gets null.
			if (StringUtils.startsWith(key, "app_", false)) {
				String item = key.substring(4);
				if (this.catalog.appIconIds.containsKey(item)) {
					packageName = item;
				}
			}
			return new ResolvedIcon(resId, this.catalog.getProfileId(), key, packageName);
		} else {
			return null;
		}
	}

	@Override
	public String getLabel(String key) {
		return this.catalog.appKey(key);
	}

	@Override
	public PackageResolver getSource() {
		return this.catalog;
	}

	@Override
	public CharSequence getHint(String itemId) {
		CharSequence label = null;
		// Category keys get their title from ActivityLauncher2. App keys look up appLabels, so a
		// package missing from the map gives null. Any other key also returns null.
		if (StringUtils.startsWith(itemId, "cat_", false)) {
			label = ActivityLauncher2.categoryTitle(itemId.substring(4), false);
		} else if (StringUtils.startsWith(itemId, "app_", false)) {
			String packageName = itemId.substring(4);
			label = (CharSequence) (this.appLabels.get(packageName));
		} else  {
			StringUtils.checkPrefix(itemId, "act_");
		}
		return label;
	}

	@Override
	public ItemRepository getDescriptor() {
		return this.folders;
	}

	@Override
	public String getKey(IconRequest request) {
		// Requests owned by the package named here map to "act_folder" for folders, to that
		// package's app key for other FeatureAware requests, and to null when the request is not
		// FeatureAware.
		if (ContextBuilders.samePackage(request.owner.packageName, "dralalio.launcher")) {
			if (request instanceof FeatureAware) {
				if (((FeatureAware) request).isFolder()) {
					return "act_folder";
				} else {
					return this.catalog.appKey("dralalio.launcher");
				}
			} else {
				return null;
			}
		}
		return this.catalog.appKey(request.owner.packageName);
	}
}
