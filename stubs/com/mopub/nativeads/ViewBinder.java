// Stand-in for the MoPub native-ad SDK (an ad service).
package com.mopub.nativeads;

public class ViewBinder {
	int layoutId;
	int titleId;
	int textId;
	int callToActionId;

	public static final class Builder {
		private final ViewBinder binder = new ViewBinder();

		public Builder(int layoutId) {
			binder.layoutId = layoutId;
		}

		public Builder titleId(int id) {
			binder.titleId = id;
			return this;
		}

		public Builder textId(int id) {
			binder.textId = id;
			return this;
		}

		public Builder callToActionId(int id) {
			binder.callToActionId = id;
			return this;
		}

		/**
		 * Ignores the id, as do the two below; MoPub's builder stores it.
		 */
		public Builder mainImageId(int id) {
			return this;
		}

		public Builder iconImageId(int id) {
			return this;
		}

		public Builder privacyInformationIconImageId(int id) {
			return this;
		}

		public ViewBinder build() {
			return binder;
		}
	}
}
