/*
 * Models a car category read from JSON, holding its cars directly and also grouped into
 * sub-categories, each sub-category with its own car list. Both collections are nullable and stay
 * null when the JSON omits them.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class CarCategory {
    @SerializedName("id")
    var carID = 0

    @SerializedName("cat_name")
    var categoryTitle: String = ""

    @SerializedName("cat_name_ar")
    var categoryTitleAr = ""

    @SerializedName("cat_desc")
    var CategoryDesc = ""

    var isSelected = false

    @SerializedName("cars")
    var cars:ArrayList<Car> ? = null

    @SerializedName("sub_cats")
    var SubCategories: List<SubCat>? = null

    constructor(
        CarID: Int = 0,
        CategoryTitle: String = "",
        CategoryTitleAr: String = "",
        CategoryDesc: String = "",
        isSelected: Boolean = false
    ) {
        this.carID = CarID
        this.categoryTitle = CategoryTitle
        this.categoryTitleAr = CategoryTitleAr
        this.CategoryDesc = CategoryDesc
        this.isSelected = isSelected
    }

    // Public no-arg constructor so Gson builds instances with the default values
    constructor() : this(0, "", "", "", false)

    /**
     * Nests each sub-category's toString, which prints that sub-category's cars, but the
     * category's own cars list is not printed.
     */
    override fun toString(): String {
        return "CarCategory(CarID=$carID, SubCategoryTitle='$categoryTitle', CategoryDesc='$CategoryDesc', isSelected=$isSelected, SubCategories=$SubCategories)"
    }
    /**
     * Being inner, a SubCat built in code needs a CarCategory instance; the "Cat_ID" and
     * "Sub_cat_name" keys are matched case-sensitively.
     */
    inner class SubCat {

        @SerializedName("id")
        var SubCatID = 0

        @SerializedName("Cat_ID")
        var CatID = 0

        @SerializedName("Sub_cat_name")
        var SubCategoryTitle = ""

        var isSelected = false

        @SerializedName("cars")
        var Cars: List<Car>? = null

        override fun toString(): String {
            return "SubCat(SubCatID=$SubCatID, CatID=$CatID, SubCategoryTitle='$SubCategoryTitle', isSelected=$isSelected, Cars=$Cars)"
        }


    }
}
