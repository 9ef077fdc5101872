/*
 * Groups the base and reward configuration lists, read from the base_config and reward_config
 * keys.
 */
package com.dravano.riderapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty.
 */
data class KpiConfig(
    @SerializedName("base_config") val baseConfigList: List<BaseConfig> = emptyList(),
    @SerializedName("reward_config") val rewardConfigList: List<RewardConfig> = emptyList()
)
