/*
 * Makes a stretch of text clickable: a click parses the stored url and starts an activity with the
 * VIEW action for it, using the context given at construction.
 */
package cn.v6.sixrooms.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

final class LinkSpan extends ClickableSpan {

		private final String url;
		private final Context context;
		LinkSpan(String url, Context context) {
			super();
			this.url = url;
			this.context = context;
		}

		@Override
		public void onClick(View widget) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent("android.intent.action.VIEW", uri);
			context.startActivity(intent);
		}

	}
