/*
 * Holds SKU and benefit string lists, both empty by default.
 */
package com.anchorfree.vpnintouch.repositories

data class InfoPurchasesFallback(


        val skus: List<String> = listOf(),
        val benefits: List<String> = listOf()
)
