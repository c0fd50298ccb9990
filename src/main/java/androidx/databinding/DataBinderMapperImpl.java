/*
 * Maps the app's layout resource ids and root-view tags to binding classes for the data-binding
 * runtime. The constructor registers AppMapper, whose static block fills two tables once when the
 * class loads: resource id to a small local number, and root tag to resource id. getDataBinder
 * looks the id up, checks that the root view's tag names that same layout, and builds the matching
 * BindingImpl on the given view; getLayoutId answers the reverse question from a tag. Layouts
 * missing from the tables give null or 0 instead of an error. collectDependencies names the
 * library mappers, whose layouts and BR ids lie outside this one.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written by hand in place of what the data-binding compiler generates: DataBindingUtil creates
 * this class and asks it for the binding of a layout. The app's data-binding layouts are found by
 * their root tag "layout/<name>_0" and bound by their *BindingImpl class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registers only AppMapper here; the library mappers come in through
   * AppMapper.collectDependencies, not through further addMapper calls.
   */
  DataBinderMapperImpl() {
    addMapper(new AppMapper());
  }

  /** The app's own layouts (com.prisatec.jiuding). */
  static final class AppMapper extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean that the id is not an app layout. Each number must be unique and have exactly one
     * case in getDataBinder, whose switch labels use these compile-time constants rather than
     * R.layout values. Adding a layout means a constant here, an entry in both tables and a new
     * case.
     */
    private static final int LAYOUT_ACTIVITY_SUBMIT_ORDER = 1;
    private static final int LAYOUT_FOOTER_OF_ADD_BANK_CARD = 2;
    private static final int LAYOUT_FOOTER_OF_LOADING_POUNDS_ADD_BANK_CARD = 3;
    private static final int LAYOUT_ITEM_BANK_CARD_MANAGE = 4;
    private static final int LAYOUT_ITEM_BLANK_NOTE_USED_DETAILS = 5;
    private static final int LAYOUT_ITEM_CONSUMPTION_DETAILS = 6;
    private static final int LAYOUT_ITEM_COUPON_DISABLED = 7;
    private static final int LAYOUT_ITEM_COUPON_ENABLED = 8;
    private static final int LAYOUT_ITEM_COUPON_ENABLED_INSTRUCTION = 9;
    private static final int LAYOUT_ITEM_COUPON_EXPIRED = 10;
    private static final int LAYOUT_ITEM_COUPON_SELECT = 11;
    private static final int LAYOUT_ITEM_COUPON_USED = 12;
    private static final int LAYOUT_ITEM_FEEDBACK_LIST = 13;
    private static final int LAYOUT_ITEM_MANAGE_VEHICLE = 14;
    private static final int LAYOUT_ITEM_MONEY_SELECT = 15;
    private static final int LAYOUT_ITEM_MY_MESSAGE = 16;
    private static final int LAYOUT_ITEM_MY_OIL_GAS_ORDER = 17;
    private static final int LAYOUT_ITEM_PREFERENCE_GOODS = 18;
    private static final int LAYOUT_ITEM_PREFERENCE_LINES = 19;
    private static final int LAYOUT_ITEM_SELECT_BANK_CARD = 20;
    private static final int LAYOUT_ITEM_UNUSED_BLANK_NOTE = 21;
    private static final int LAYOUT_ITEM_USED_BLANK_NOTE = 22;
    private static final int LAYOUT_ITEM_VIP_DETAILS = 23;
    private static final int LAYOUT_ITEM_WHITE_NOTE = 24;

    /**
     * Resource id to local number, sized for the 24 layouts. getDataBinder consults it first, and
     * an id missing from it makes the mapper return null.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);
    /**
     * Root tag to resource id, read only by getLayoutId. Its keys must match the strings compared
     * in getDataBinder character for character; otherwise a tag could resolve to a layout whose
     * binding then fails the tag check.
     */
    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>(24);
    /** BR ids as the Impl classes use them: 0 _all, 1 im, 2 m. */
    private static final SparseArray<String> BR_KEYS = new SparseArray<>(3);

    static {
      // Both tables must list the same layouts. One present here but absent from TAG_TO_LAYOUT can
      // be bound by id but not found by tag. The reverse yields an id that getDataBinder answers
      // with null.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_order, LAYOUT_ACTIVITY_SUBMIT_ORDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_of_add_bank_card, LAYOUT_FOOTER_OF_ADD_BANK_CARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_of_loading_pounds_add_bank_card, LAYOUT_FOOTER_OF_LOADING_POUNDS_ADD_BANK_CARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_card_manage, LAYOUT_ITEM_BANK_CARD_MANAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blank_note_used_details, LAYOUT_ITEM_BLANK_NOTE_USED_DETAILS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consumption_details, LAYOUT_ITEM_CONSUMPTION_DETAILS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_disabled, LAYOUT_ITEM_COUPON_DISABLED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_enabled, LAYOUT_ITEM_COUPON_ENABLED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_enabled_instruction, LAYOUT_ITEM_COUPON_ENABLED_INSTRUCTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_expired, LAYOUT_ITEM_COUPON_EXPIRED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_select, LAYOUT_ITEM_COUPON_SELECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_used, LAYOUT_ITEM_COUPON_USED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_list, LAYOUT_ITEM_FEEDBACK_LIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_vehicle, LAYOUT_ITEM_MANAGE_VEHICLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_select, LAYOUT_ITEM_MONEY_SELECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_message, LAYOUT_ITEM_MY_MESSAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_oil_gas_order, LAYOUT_ITEM_MY_OIL_GAS_ORDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preference_goods, LAYOUT_ITEM_PREFERENCE_GOODS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preference_lines, LAYOUT_ITEM_PREFERENCE_LINES);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_bank_card, LAYOUT_ITEM_SELECT_BANK_CARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unused_blank_note, LAYOUT_ITEM_UNUSED_BLANK_NOTE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_used_blank_note, LAYOUT_ITEM_USED_BLANK_NOTE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_details, LAYOUT_ITEM_VIP_DETAILS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_white_note, LAYOUT_ITEM_WHITE_NOTE);
      // Example: tag layout/item_coupon_used_0 gives R.layout.item_coupon_used, which the first
      // table turns into 12, the case that builds ItemCouponUsedBindingImpl.
      TAG_TO_LAYOUT.put("layout/activity_submit_order_0", R.layout.activity_submit_order);
      TAG_TO_LAYOUT.put("layout/footer_of_add_bank_card_0", R.layout.footer_of_add_bank_card);
      TAG_TO_LAYOUT.put("layout/footer_of_loading_pounds_add_bank_card_0", R.layout.footer_of_loading_pounds_add_bank_card);
      TAG_TO_LAYOUT.put("layout/item_bank_card_manage_0", R.layout.item_bank_card_manage);
      TAG_TO_LAYOUT.put("layout/item_blank_note_used_details_0", R.layout.item_blank_note_used_details);
      TAG_TO_LAYOUT.put("layout/item_consumption_details_0", R.layout.item_consumption_details);
      TAG_TO_LAYOUT.put("layout/item_coupon_disabled_0", R.layout.item_coupon_disabled);
      TAG_TO_LAYOUT.put("layout/item_coupon_enabled_0", R.layout.item_coupon_enabled);
      TAG_TO_LAYOUT.put("layout/item_coupon_enabled_instruction_0", R.layout.item_coupon_enabled_instruction);
      TAG_TO_LAYOUT.put("layout/item_coupon_expired_0", R.layout.item_coupon_expired);
      TAG_TO_LAYOUT.put("layout/item_coupon_select_0", R.layout.item_coupon_select);
      TAG_TO_LAYOUT.put("layout/item_coupon_used_0", R.layout.item_coupon_used);
      TAG_TO_LAYOUT.put("layout/item_feedback_list_0", R.layout.item_feedback_list);
      TAG_TO_LAYOUT.put("layout/item_manage_vehicle_0", R.layout.item_manage_vehicle);
      TAG_TO_LAYOUT.put("layout/item_money_select_0", R.layout.item_money_select);
      TAG_TO_LAYOUT.put("layout/item_my_message_0", R.layout.item_my_message);
      TAG_TO_LAYOUT.put("layout/item_my_oil_gas_order_0", R.layout.item_my_oil_gas_order);
      TAG_TO_LAYOUT.put("layout/item_preference_goods_0", R.layout.item_preference_goods);
      TAG_TO_LAYOUT.put("layout/item_preference_lines_0", R.layout.item_preference_lines);
      TAG_TO_LAYOUT.put("layout/item_select_bank_card_0", R.layout.item_select_bank_card);
      TAG_TO_LAYOUT.put("layout/item_unused_blank_note_0", R.layout.item_unused_blank_note);
      TAG_TO_LAYOUT.put("layout/item_used_blank_note_0", R.layout.item_used_blank_note);
      TAG_TO_LAYOUT.put("layout/item_vip_details_0", R.layout.item_vip_details);
      TAG_TO_LAYOUT.put("layout/item_white_note_0", R.layout.item_white_note);
      // Keys are BR ids rather than positions in an array, so they need not be contiguous.
      BR_KEYS.put(0, "_all");
      BR_KEYS.put(1, "im");
      BR_KEYS.put(2, "m");
    }

    /**
     * Resolves a single root view. The layout id picks the case and the view's tag must confirm
     * it, so the id and the tag have to name the same layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // An id absent from the table yields 0, which skips the whole block and returns null, as
      // happens for a layout from a library or one without data binding.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
        // Read once before the switch, so every case compares the same value and a missing tag
        // fails the same way for all 24 layouts.
        final Object tag = view.getTag();
        // Once the id is known, a tagged root is required; a missing tag throws rather than
        // falling back to null.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // There is no default branch: a local number with a constant and a table entry but no case
        // drops through to the final null.
        switch (localizedLayoutId) {
          case LAYOUT_ACTIVITY_SUBMIT_ORDER: {
            // equals is called on the literal, so a tag that is not a String simply fails the
            // match and reaches the throw below.
            if ("layout/activity_submit_order_0".equals(tag)) {
              // The binding is constructed on the view passed in. Nothing is inflated here, and
              // every call makes a new instance.
              return new ActivitySubmitOrderBindingImpl(component, view);
            }
            // Example: a root tagged layout/item_coupon_used_0 passed with
            // R.layout.activity_submit_order ends here, with that tag after Received: in the
            // message. This is a different exception type from the RuntimeException thrown for a
            // missing tag.
            throw new IllegalArgumentException("The tag for activity_submit_order is invalid. Received: " + tag);
          }
          case LAYOUT_FOOTER_OF_ADD_BANK_CARD: {
            if ("layout/footer_of_add_bank_card_0".equals(tag)) {
              return new FooterOfAddBankCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for footer_of_add_bank_card is invalid. Received: " + tag);
          }
          case LAYOUT_FOOTER_OF_LOADING_POUNDS_ADD_BANK_CARD: {
            if ("layout/footer_of_loading_pounds_add_bank_card_0".equals(tag)) {
              return new FooterOfLoadingPoundsAddBankCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for footer_of_loading_pounds_add_bank_card is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_BANK_CARD_MANAGE: {
            if ("layout/item_bank_card_manage_0".equals(tag)) {
              return new ItemBankCardManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_bank_card_manage is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_BLANK_NOTE_USED_DETAILS: {
            if ("layout/item_blank_note_used_details_0".equals(tag)) {
              return new ItemBlankNoteUsedDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_blank_note_used_details is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_CONSUMPTION_DETAILS: {
            if ("layout/item_consumption_details_0".equals(tag)) {
              return new ItemConsumptionDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consumption_details is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_COUPON_DISABLED: {
            if ("layout/item_coupon_disabled_0".equals(tag)) {
              return new ItemCouponDisabledBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_coupon_disabled is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_COUPON_ENABLED: {
            if ("layout/item_coupon_enabled_0".equals(tag)) {
              return new ItemCouponEnabledBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_coupon_enabled is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_COUPON_ENABLED_INSTRUCTION: {
            if ("layout/item_coupon_enabled_instruction_0".equals(tag)) {
              return new ItemCouponEnabledInstructionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_coupon_enabled_instruction is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_COUPON_EXPIRED: {
            if ("layout/item_coupon_expired_0".equals(tag)) {
              return new ItemCouponExpiredBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_coupon_expired is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_COUPON_SELECT: {
            if ("layout/item_coupon_select_0".equals(tag)) {
              return new ItemCouponSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_coupon_select is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_COUPON_USED: {
            if ("layout/item_coupon_used_0".equals(tag)) {
              return new ItemCouponUsedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_coupon_used is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_FEEDBACK_LIST: {
            if ("layout/item_feedback_list_0".equals(tag)) {
              return new ItemFeedbackListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_MANAGE_VEHICLE: {
            if ("layout/item_manage_vehicle_0".equals(tag)) {
              return new ItemManageVehicleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_manage_vehicle is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_MONEY_SELECT: {
            if ("layout/item_money_select_0".equals(tag)) {
              return new ItemMoneySelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_money_select is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_MY_MESSAGE: {
            if ("layout/item_my_message_0".equals(tag)) {
              return new ItemMyMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_message is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_MY_OIL_GAS_ORDER: {
            if ("layout/item_my_oil_gas_order_0".equals(tag)) {
              return new ItemMyOilGasOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_oil_gas_order is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_PREFERENCE_GOODS: {
            if ("layout/item_preference_goods_0".equals(tag)) {
              return new ItemPreferenceGoodsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_preference_goods is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_PREFERENCE_LINES: {
            if ("layout/item_preference_lines_0".equals(tag)) {
              return new ItemPreferenceLinesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_preference_lines is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_SELECT_BANK_CARD: {
            if ("layout/item_select_bank_card_0".equals(tag)) {
              return new ItemSelectBankCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_bank_card is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_UNUSED_BLANK_NOTE: {
            if ("layout/item_unused_blank_note_0".equals(tag)) {
              return new ItemUnusedBlankNoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_unused_blank_note is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_USED_BLANK_NOTE: {
            if ("layout/item_used_blank_note_0".equals(tag)) {
              return new ItemUsedBlankNoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_used_blank_note is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_VIP_DETAILS: {
            if ("layout/item_vip_details_0".equals(tag)) {
              return new ItemVipDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_details is invalid. Received: " + tag);
          }
          case LAYOUT_ITEM_WHITE_NOTE: {
            if ("layout/item_white_note_0".equals(tag)) {
              return new ItemWhiteNoteBindingImpl(component, view);
            }
            // This is the last case. A new layout's case goes alongside it and uses the same tag
            // form, layout/<name>_0.
            throw new IllegalArgumentException("The tag for item_white_note is invalid. Received: " + tag);
          }
        }
      }
      // Reached for every id not in INTERNAL_LAYOUT_ID_LOOKUP. Null here means the layout is not
      // this mapper's, not that binding failed.
      return null;
    }

    /**
     * Ignores its arguments: any id, including the app's own 24, yields null, so no binding
     * spanning several root views comes from this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // No layout of the app has a <merge> root.
      return null;
    }

    /**
     * The reverse of the tag check in getDataBinder: it turns a root tag into the resource id that
     * getDataBinder then expects.
     */
    @Override
    public int getLayoutId(String tag) {
      if (tag == null) {
        return 0;
      }
      // Null and unknown tags both give 0, never an exception. The explicit null check on the
      // boxed Integer matters, because unboxing it for a tag such as layout/unknown_0 would throw
      // a NullPointerException.
      Integer id = TAG_TO_LAYOUT.get(tag);
      return id == null ? 0 : id;
    }

    /**
     * Only ids 0, 1 and 2 have names. Any other id, 3 or -1 alike, returns null rather than
     * throwing.
     */
    @Override
    public String convertBrIdToString(int localId) {
      return BR_KEYS.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
      // Every call builds a new list holding new mapper instances; capacity 2 matches the two
      // entries added.
      ArrayList<DataBinderMapper> result = new ArrayList<>(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.skydoves.bindables.DataBinderMapperImpl());
      return result;
    }
  }
}
