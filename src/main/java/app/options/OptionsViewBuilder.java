/*
 * Builds the modifier-selection UI for an order item by appending views to a caller-supplied
 * LinearLayout, one section per modifier group. render chooses per group between a radio-style
 * single-choice section and a multi-select checkbox section, and each section starts with a header
 * row from addLabelRow. Selection listeners keep three shared objects in step: the OrderItem
 * (option names, modifier ids, uncompleted-group tags), the MenuItemTotalController price total
 * and the CaloriesCounter. scrollAppBar is a separate helper that drives the AppBarLayout's
 * behavior directly.
 */
package app.options;

import com.velrerex.android.web.R;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.velrerex.android.web.v6.ui.views.LabeledTextView;

import app.card.ModifierCheckBox;
import app.checkable.CheckableItem;
import app.checkable.CheckableRadioGroup;
import app.checkable.CheckableRadioItem;
import app.checkout.model.ModifierGroup2;
import app.checkout.model.ModifierOption;
import app.checkout.model.OrderItem;
import app.config5.AppUtils;
import app.config5.CurrencyFormatter;
import app.config5.ViewAnimationHelper;
import app.menu9.MenuItemTotalController;
import session.Credentials;
import java.util.List;
import java.util.Stack;
import preferences.AppPreference;
import app.calories.CaloriesCounter;

public class OptionsViewBuilder {
    /**
     * Used to create every view and to resolve dimensions, colors, strings and the AppPreference
     * instance.
     */
    private final Context context;

    public OptionsViewBuilder(Context context) {
        this.context = context;
    }

    /**
     * Appends a header row with the name at the start, bold and cut to one line with an ellipsis,
     * and an end-aligned badge only when validation is non-null. The badge carries id as its tag
     * so the checkbox section can find it with findViewWithTag; with null validation no badge is
     * built and id goes unused.
     */
    private void addLabelRow(String name, Long id, String validation, LinearLayout bodyView) {
        int padding = context.getResources().getDimensionPixelSize(R.dimen.app_generic_space);

        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        LabeledTextView labeledTextView = new LabeledTextView(context);
        if (validation != null) {
            labeledTextView.setValueText(validation);
            // The generated id lets the name be laid out START_OF the badge, so a long name is
            // ellipsized before reaching it.
            labeledTextView.setId(View.generateViewId());
            labeledTextView.setTag(id);
            labeledTextView.setValueColor(ContextCompat.getColor(context, R.color.darkMoka));
            labeledTextView.setCornerBackgroundColor(ContextCompat.getColor(context, R.color.yellow16));

            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_END);
            // The 15dp top margin equals the name's top padding, so badge and name start at the
            // same height.
            rlp.setMargins(padding, (int)AppUtils.getInstance().dpToPx(context, 15), padding, 0);
            labeledTextView.setLayoutParams(rlp);
        }

        TextView textView = new TextView(context);
        textView.setTextColor(ContextCompat.getColor(context, R.color.darkMoka));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setText(name);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        textView.setLines(1);
        textView.setPadding(padding, (int)AppUtils.getInstance().dpToPx(context, 15), padding, 0);

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_START);

        if (validation != null) {
            rlp.addRule(RelativeLayout.START_OF, labeledTextView.getId());
        }

        textView.setLayoutParams(rlp);
        relativeLayout.addView(textView);
        if (validation != null) {
            relativeLayout.addView(labeledTextView);
        }
        bodyView.addView(relativeLayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds a multi-select section limited to maxOption selections and needing minOption to count
     * as complete. The header badge uses the max-choices string when minOption is 0, the range
     * string otherwise, and is omitted when either bound is null. Each enabled option becomes a
     * ModifierCheckBox whose listener updates the order item, price total and calories.
     */
    private void addCheckboxGroup(ModifierGroup2 modifierGroup, NestedScrollView scrollView, LinearLayout bodyView, boolean canOrder, OrderItem orderItem, MenuItemTotalController totalController, CaloriesCounter caloriesCounter) {
        String groupValidation = null;
        if (modifierGroup.getMinOption() != null && modifierGroup.getMaxOption() != null) {
            if (modifierGroup.getMinOption() == 0) {
                groupValidation = String.format(context.getString(R.string.modifier_group_max_choices), modifierGroup.getMaxOption());
            } else {
                groupValidation = String.format(context.getString(R.string.modifier_group_choice_range), modifierGroup.getMinOption(), modifierGroup.getMaxOption());
            }
        }

        if (modifierGroup.getName() != null) {
            // The group id becomes the badge's tag, which the over-limit handler uses to locate
            // and animate the header.
            addLabelRow(modifierGroup.getName().toString(), modifierGroup.getGroupId(), groupValidation, bodyView);
        }

        // Groups needing at least one of several choices start tagged uncompleted, and the
        // listener clears the tag once enough are picked. Example: min 1, max 3 is tagged here;
        // min 1, max 1 or min 0 is not.
        if (modifierGroup.getMinOption() >= 1 && modifierGroup.getMaxOption() > 1) {
            orderItem.addUncompletedTag(modifierGroup.getGroupId());
        }

        // Shared by every checkbox listener of this group. Only its size is read, as the number of
        // accepted checks, so which id a pop removes does not matter.
        final Stack<Long> selectedStack = new Stack<>();

        if (modifierGroup.getAddedModifiers() != null) {
            for (final ModifierOption modifierOption : modifierGroup.getAddedModifiers()) {
                // A missing enabled flag counts as enabled and is written back onto the option.
                if (modifierOption.getEnabled() == null) {
                    modifierOption.setEnabled(true);
                }

                if (modifierOption.getEnabled()) {
                    final ModifierCheckBox checkbox = new ModifierCheckBox(context);

                    if (modifierOption.getName().toString() != null) {
                        checkbox.setText(modifierOption.getName().toString());
                    }

                    // The price label uses the currency code of the country stored in
                    // AppPreference.
                    checkbox.setPrice(modifierOption.getPriceAsDouble(), CurrencyFormatter.formatCurrency(AppPreference.getInstance(context).getCountry().getCurrency().getCode()));
                    // Badge text is null when the option has no calories; the second argument is
                    // the app-wide setting for modifier calories.
                    checkbox.setBadge(modifierOption.getCalories() == null ? null :
                        modifierOption.getCalories() + " " + context.getString(R.string.calorie_unit),
                        Credentials.getInstance().getAppSettingsStore().getAppSettings().getCalories().getModifierEnabled()
                    );
                    checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Runs for both directions so the box's own visual state follows the
                            // click, even when the check is reverted below.
                            checkbox.updateCheckedState(isChecked);

                            if (isChecked) {
                                selectedStack.push(modifierOption.getOptionId());

                                // over the group's maximum: undo the selection and point at the group header
                                if (selectedStack.size() > modifierGroup.getMaxOption()) {
                                    // Detaching the listener keeps setChecked(false) from
                                    // re-entering this method and popping a second time;
                                    // updateCheckedState is then called by hand because the
                                    // listener skipped it.
                                    checkbox.setOnCheckedChangeListener(null);
                                    checkbox.setChecked(false);
                                    checkbox.setOnCheckedChangeListener(this);
                                    checkbox.updateCheckedState(false);
                                    // Drops the id just pushed. Example: max 2 with two checked, a
                                    // third click makes the size 3, so it is undone and the size
                                    // returns to 2.
                                    selectedStack.pop();

                                    View groupView = bodyView.findViewWithTag(modifierGroup.getGroupId());
                                    if (groupView != null) {
                                        // Scrolls to the header row that holds the tagged badge;
                                        // when the group had no validation text there is no badge,
                                        // so nothing scrolls or animates.
                                        scrollView.scrollTo(0, (int)((RelativeLayout)groupView.getParent()).getY());
                                        ViewAnimationHelper.getInstance().animate(groupView, 600);
                                    }
                                } else {
                                    // Only accepted checks reach the order item, total and
                                    // calories; a rejected one touched none of them.
                                    orderItem.addOption(modifierOption.getName().toString());
                                    orderItem.addModifier(modifierOption.getOptionId());

                                    totalController.updateValues(
                                        modifierOption.getOptionId(),
                                        modifierOption.getPriceAsDouble(),
                                        isChecked
                                    );
                                    caloriesCounter.updateCalories(
                                        modifierOption.getOptionId(),
                                        modifierOption.getCalories(),
                                        isChecked
                                    );
                                }
                            } else {
                                // Brings the size back to the number of accepted checks.
                                selectedStack.pop();

                                orderItem.removeOption(modifierOption.getName().toString());
                                orderItem.removeModifier(modifierOption.getOptionId());

                                totalController.updateValues(
                                    modifierOption.getOptionId(),
                                    modifierOption.getPriceAsDouble(),
                                    isChecked
                                );
                                caloriesCounter.updateCalories(
                                    modifierOption.getOptionId(),
                                    modifierOption.getCalories(),
                                    isChecked
                                );
                            }

                            // Re-evaluated after every change: tagged while the count is below
                            // minOption or above maxOption, cleared otherwise. Example: min 2, max
                            // 3, one checked is tagged; a second check clears it.
                            if (modifierGroup.getMinOption() > selectedStack.size() || selectedStack.size() > modifierGroup.getMaxOption()) {
                                orderItem.addUncompletedTag(modifierGroup.getGroupId());
                            } else {
                                orderItem.removeUncompletedTag(modifierGroup.getGroupId());
                            }
                        }
                    });

                    // With ordering unavailable and the group linked to a menu item, the box is
                    // dimmed with factor 0.4; its listener stays attached.
                    if (modifierGroup.getMenuItem() != null && !canOrder) {
                        checkbox.setDimmed(0.4f);
                    }

                    bodyView.addView(checkbox);
                }
            }
        }
    }

    /**
     * Builds a radio-style section whose header has no badge or tag and which adds no uncompleted
     * tag. The first enabled option is preselected and recorded in the order item before any user
     * input; later checked-state changes reach the order item, price total and calories through
     * each item's listener.
     */
    private void addSingleChoiceGroup(ModifierGroup2 modifierGroup, LinearLayout bodyView, boolean canOrder, OrderItem orderItem, MenuItemTotalController totalController, CaloriesCounter caloriesCounter) {
        if (modifierGroup.getName() != null) {
            addLabelRow(modifierGroup.getName().toString(), null, null, bodyView);
        }

        CheckableRadioGroup checkableRadioGroup = new CheckableRadioGroup(context);
        checkableRadioGroup.setOrientation(LinearLayout.VERTICAL);

        boolean checkDefault = true;
        for (final ModifierOption modifierOption : modifierGroup.getAddedModifiers()) {
            if (modifierOption.getEnabled() == null) {
                modifierOption.setEnabled(true);
            }

            if (modifierOption.getEnabled() != null && modifierOption.getEnabled()) {
                final CheckableRadioItem view = new CheckableRadioItem(context);

                if (modifierOption.getName().toString() != null) {
                    view.setText(modifierOption.getName().toString());
                }

                view.setPrice(modifierOption.getPriceAsDouble(), CurrencyFormatter.formatCurrency(AppPreference.getInstance(context).getCountry().getCurrency().getCode()));
                checkableRadioGroup.addView(view);

                // The default is recorded in the order item even when canOrder is false and the
                // item stays unchecked; total and calories are not updated for it, since the
                // listener is attached only afterwards.
                if (checkDefault) {
                    view.setChecked(canOrder);

                    orderItem.addOption(modifierOption.getName().toString());
                    orderItem.addModifier(modifierOption.getOptionId());
                    // Cleared after the first enabled option, so only that option is preselected.
                    checkDefault = false;
                }

                view.setBadge(modifierOption.getCalories() == null ? null :
                    modifierOption.getCalories() + " " + context.getString(R.string.calorie_unit),
                    Credentials.getInstance().getAppSettingsStore().getAppSettings().getCalories().getModifierEnabled());
                // Adds to the order item on check and removes on uncheck, after pushing the change
                // to total and calories.
                view.addOnCheckedChangeListener(new CheckableItem.OnItemCheckedListener() {
                    @Override
                    public void onItemChecked(View v, boolean isChecked) {
                        totalController.updateValues(
                            modifierOption.getOptionId(),
                            modifierOption.getPriceAsDouble(),
                            isChecked
                        );
                        caloriesCounter.updateCalories(
                            modifierOption.getOptionId(),
                            modifierOption.getCalories(),
                            isChecked
                        );

                        if (isChecked) {
                            orderItem.addOption(modifierOption.getName().toString());
                            orderItem.addModifier(modifierOption.getOptionId());
                        } else {
                            orderItem.removeOption(modifierOption.getName().toString());
                            orderItem.removeModifier(modifierOption.getOptionId());
                        }
                    }
                });

                if (modifierGroup.getMenuItem() != null && !canOrder) {
                    view.setDimmed(0.4f);
                }
            }
        }

        bodyView.addView(checkableRadioGroup);
    }

    /**
     * Renders the groups in list order into bodyView; a null list adds nothing. scrollView is used
     * only by checkbox sections, to bring an over-limit group's header into view.
     */
    public void render(List<ModifierGroup2> modifierGroupList, NestedScrollView scrollView, LinearLayout bodyView,
                       boolean canOrder, OrderItem orderItem, MenuItemTotalController totalController, CaloriesCounter caloriesCounter)
    {
        if (modifierGroupList != null) {
            for (ModifierGroup2 modifierGroup : modifierGroupList) {
                if (modifierGroup.isSingleRequired()) {
                    addSingleChoiceGroup(modifierGroup, bodyView, canOrder, orderItem, totalController, caloriesCounter);
                } else {
                    addCheckboxGroup(modifierGroup, scrollView, bodyView, canOrder, orderItem, totalController, caloriesCounter);
                }
            }
        }
    }

    /**
     * Moves the app bar as if the user nested-scrolled by y pixels, calling the behavior's
     * onNestedPreScroll directly; the consumed array is a throwaway. The bar's layout params must
     * be CoordinatorLayout.LayoutParams or the cast throws, and a bar with no behavior is left
     * alone.
     */
    public void scrollAppBar(int y, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout) {
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) (
            (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()
        ).getBehavior();

        if (behavior != null) {
            behavior.onNestedPreScroll(coordinatorLayout, appBarLayout,null, 0, y, new int[] {0, 0}, 0);
        }
    }
}
