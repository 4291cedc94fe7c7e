/* Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind, not served as a jar): only the members that the app calls. */
package com.contrarywind.interfaces;

/** An item that gives the picker its text (other items show their toString()). */
public interface IPickerViewData {
    String getPickerViewText();
}
