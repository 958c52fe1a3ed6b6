package com.anchorfree.fireshieldcore.rules

import com.anchorfree.fireshieldcore.rules.data.FireshieldCategory
import com.anchorfree.fireshieldcore.rules.data.FireshieldCategoryRule
import io.reactivex.rxjava3.core.Single

/**
 * Makes the fireshield categories and their domain-list files for the VPN config.
 */
interface RuleMaker {
    fun getCategories(): Single<List<FireshieldCategory>>
    fun getCategoryRules(): Single<List<FireshieldCategoryRule>>
}
