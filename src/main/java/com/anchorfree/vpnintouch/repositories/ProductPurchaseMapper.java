/*
 * Declares the conversions that billing code needs: product ids to SKU strings, store Purchase
 * objects and SubscriptionItem records to Product values, and benefit strings to Products. It also
 * converts between a monthly price and a total price for a given product id. Every object
 * parameter and result is marked NotNull.
 */
package com.anchorfree.vpnintouch.repositories;

import com.anchorfree.architecture.data.Product;
import com.android.billingclient.api.Purchase;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Helper class for conversion between Purchases, SKU numbers and Products
 */
public interface ProductPurchaseMapper {
    @NotNull
    String getSkuFromProductId(@NotNull String productId);

    @NotNull
    List<Product> purchasesToProducts(@NotNull List<SubscriptionItem> purchases);

    @NotNull
    List<Product> oldsToProducts(@NotNull List<? extends Purchase> oldPurchases);

    @NotNull
    Product purchaseToProduct(@NotNull SubscriptionItem subscriptionItem);

    @NotNull
    Product oldToProduct(@NotNull Purchase oldPurchase);

    @NotNull
    List<Product> benefitsToProducts(@NotNull List<String> benefits);

    @NotNull
    Product benefitToProduct(@NotNull String benefit);

    double getTotalPrice(@NotNull String productId, double pricePerMonth);

    double skuToPricePerMonth(@NotNull String productId, double totalPrice);
}
