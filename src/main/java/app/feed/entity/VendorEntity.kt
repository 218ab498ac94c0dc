/*
 * Stores each vendor as one flat row in the vendors table. Its nested label, promotion, delivery,
 * distance, time, meta and location objects become prefixed columns of that row, and its products
 * are kept out of the table. Room reads rows through the constructor that has no products, so
 * productEntities is null on every loaded vendor.
 */
package app.feed.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Room enforces this link on vendorId, so a vendor row can be inserted only when its vendorId
 * matches an existing swimlaneItemId. Deleting that swimlane item also deletes the matching vendor
 * rows.
 */
@Entity(
    tableName = "vendors", foreignKeys = [
        ForeignKey(
            entity = SwimlaneItemEntity::class,
            parentColumns = ["swimlaneItemId"],
            childColumns = ["vendorId"], //vendor item id
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Each embedded object's fields take its prefix. For example, VendorLabelEntity becomes label_type
 * and label_value, and TimeEstimationEntity becomes timeEstimationEntity_value,
 * timeEstimationEntity_unit, timeEstimationEntity_min and timeEstimationEntity_max. The prefixes
 * keep same-named fields of different objects from colliding. When every column of one embedded
 * object is null, Room reads that object back as null.
 */
data class VendorEntity(
    @PrimaryKey @ColumnInfo(name = "vendorId") val id: Int,
    val swimlaneItemVendorId: String,
    val externalId: String?,
    val chainID: Int?,
    val name: String?,
    val chainType: String?,
    val status: String?,
    @Embedded(prefix = "label_") val vendorLabelEntity: VendorLabelEntity?,
    val logo: String?,
    val coverPhoto: String?,
    val kitchens: List<String>?,
    val rating: String?,
    val rateCount: Int?,
    val minimumOrder: String?,
    val ncrToken: String?,
    @Embedded(prefix = "vendorPromotion_") val vendorPromotionEntity: VendorPromotion?,
    @Embedded(prefix = "deliveryEntity_") val deliveryEntity: DeliveryEntity?,
    @Embedded(prefix = "distanceEntity_") val distanceEntity: DistanceEntity?,
    @Embedded(prefix = "timeEstimationEntity_") val timeEstimationEntity: TimeEstimationEntity?,
    val vertical: String?,
    @Embedded(prefix = "metaEntity_") val metaEntity: MetaEntity?,
    @Embedded(prefix = "locationEntity_") val locationEntity: GeographicLocationEntity?,
    val newTag: String?,
    @Ignore val productEntities: List<ProductEntity>?,
) {
    // Creates the vendor without its products
    constructor(
        id: Int,
        swimlaneItemVendorId: String,
        externalId: String?,
        chainID: Int?,
        name: String?,
        chainType: String?,
        status: String?,
        vendorLabelEntity: VendorLabelEntity?,
        logo: String?,
        coverPhoto: String?,
        kitchens: List<String>?,
        rating: String?,
        rateCount: Int?,
        minimumOrder: String?,
        ncrToken: String?,
        vendorPromotionEntity: VendorPromotion?,
        deliveryEntity: DeliveryEntity?,
        distanceEntity: DistanceEntity?,
        timeEstimationEntity: TimeEstimationEntity?,
        vertical: String?,
        metaEntity: MetaEntity?,
        locationEntity: GeographicLocationEntity?,
        newTag: String?,
    ) : this(
        id, swimlaneItemVendorId, externalId, chainID, name, chainType, status, vendorLabelEntity, logo,
        coverPhoto, kitchens, rating, rateCount, minimumOrder, ncrToken, vendorPromotionEntity, deliveryEntity,
        distanceEntity, timeEstimationEntity, vertical, metaEntity, locationEntity, newTag, null
    )
}
