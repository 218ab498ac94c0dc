package com.velrerex.net.obvifen.model

import qualitycontrol.LabeledQCItems

/**
 * Fields copy one-to-one, and a null replacement stays null in the request.
 */
fun LabeledQCItems.Product.toDomain() = SubmitReplacementsRequestBody.Product(
	productId = productId,
	quantity = quantity,
	isCounted = isCounted,
	isOrdered = isOrdered,
	barcodes = barcodes,
	replacement = replacement?.toDomain()
)

/**
 * Products keep their input order, and an empty list gives a request with no products.
 */
fun LabeledQCItems.toRequestBody() = SubmitReplacementsRequestBody(
	orderId = orderId,
	isQualityControlPassed = isQualityControlPassed,
	products = products.map { product -> product.toDomain() }
)

fun LabeledQCItems.Product.Replacement.toDomain() = SubmitReplacementsRequestBody.Product.Replacement(
	id = id,
	vendorProductId = vendorProductId,
	productName = productName,
	quantity = quantity,
	barcodes = barcodes
)
