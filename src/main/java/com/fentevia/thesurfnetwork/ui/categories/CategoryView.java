/*
 * Callbacks through which the presenter delivers a loaded category or an error message.
 */
package com.fentevia.thesurfnetwork.ui.categories;

import com.fentevia.thesurfnetwork.data.model.Category;
import com.fentevia.thesurfnetwork.ui.BaseView;

public interface CategoryView extends BaseView {

    void showError(String message);
    void setCategoryData(Category categoryData);

}
