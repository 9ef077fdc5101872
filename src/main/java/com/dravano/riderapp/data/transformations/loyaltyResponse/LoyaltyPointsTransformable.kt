/*
 * Marker interface with no members that bounds which types LoyaltyPointsResponseTransformation
 * accepts.
 */
package com.dravano.riderapp.data.transformations.loyaltyResponse

interface LoyaltyPointsTransformable
