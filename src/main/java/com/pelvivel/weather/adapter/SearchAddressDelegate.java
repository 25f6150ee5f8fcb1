/*
 * Binds a search-result row: city, label, and the address name with the first case-sensitive match
 * of the current keyword highlighted. setKeyword only stores the keyword, so rows already bound
 * keep their old highlight until they are bound again. The label view is visible only for results
 * of type 1.
 */
package com.pelvivel.weather.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.base.BaseBindingAdapter;
import com.pelvivel.weather.databinding.ItemAddressSearchBinding;
import com.pelvivel.weather.data.bean.SearchAddressBean;
import com.zhuoyue.weather.zytq.app.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchAddressDelegate extends BaseBindingAdapter<ItemAddressSearchBinding, SearchAddressBean> {
  /**
   * Starts empty, which counts as blank, so names show unhighlighted until setKeyword is called.
   */
  private String keyword = "";

  public SearchAddressDelegate() {
    super(SearchAddressInflater.INSTANCE);
  }

  public final void setKeyword(String keyword) {
    Intrinsics.checkNotNullParameter(keyword, "<set-?>");
    this.keyword = keyword;
  }

  @Override
  public void bindItem(ItemAddressSearchBinding itemBinding, SearchAddressBean searchAddressBean, int position) {
    Intrinsics.checkNotNullParameter(itemBinding, "mViewBinding");
    Intrinsics.checkNotNullParameter(searchAddressBean, "item");
    TextView textView = itemBinding.label;
    Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.addressLabel");
    // Type 1 shows the label and any other type hides it; it is set on each bind for reused rows.
    AppHelpers.visibleOrGone(textView, searchAddressBean.getType() == 1);
    itemBinding.city.setText(searchAddressBean.getAddressCity());
    itemBinding.label.setText(searchAddressBean.getAddressLabel());
    int keywordIndex = StringsKt.indexOf(searchAddressBean.getAddressName(), this.keyword, 0, false);
    // Example: keyword "  " is blank, and keyword "pu" does not match "Pudong" case-sensitively,
    // so both show the plain name.
    if (StringsKt.isBlank(this.keyword) || keywordIndex == -1) {
      itemBinding.searchAddress.setText(searchAddressBean.getAddressName());
      return;
    }
    // Case-sensitive split at the first match. Example: "Shanghai Pudong" with keyword "hai" gives
    // "Shang" and " Pudong", and the keyword goes back in between.
    List<String> parts = StringsKt.split(searchAddressBean.getAddressName(), new String[]{this.keyword}, false, 2);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    spannableStringBuilder.append(parts.get(0));
    ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_208EFF));
    // start marks where the keyword begins, so the span covers exactly the keyword's length.
    int start = spannableStringBuilder.length();
    spannableStringBuilder.append(this.keyword);
    // SPAN_INCLUSIVE_EXCLUSIVE, so the color does not spread over the text appended next.
    spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spannableStringBuilder.append(parts.get(1));
    // The builder is copied into an immutable SpannedString before display.
    itemBinding.searchAddress.setText(new SpannedString(spannableStringBuilder));
  }
}
