package com.evnovel.evnovel.discover.domain

/**
 * Popularity ranking of the featured scenes: these scenes rank ahead of all others, in the
 * listed order.
 */
object FeaturedPopularityRanking {

    /**
     * A scene's position here is its rank: "FE_A_Town" is 0 and "Seafaring_A_Maelstrom" is 19.
     */
    private val rankings = listOf(
        "FE_A_Town",
        "FE_T_Tavern",
        "FE_A_City",
        "FE_B_Forest",
        "FE_A_Village",
        "FE_C_DungeonLair",
        "FE_A_DarkStreets",
        "FE_C_Cave",
        "FE_C_DungeonCorridors",
        "FE_B_AncientGrove",
        "FE_C_DungeonEntrance",
        "FE_A_Plains",
        "FE_B_HauntedSwamp",
        "FE_M_Mountains",
        "FE_B_Graveyard",
        "SciFi_A_DeepSpace",
        "Seafaring_A_ShipwreckCove",
        "FE_M_Springvale",
        "FE_M_DwarvenKingdom",
        "Seafaring_A_Maelstrom",
    )

    /** The scene's 0-based popularity rank, or [Int.MAX_VALUE] when it is not a featured scene. */
    fun rankOf(sceneId: String): Int {
        val index = rankings.indexOf(sceneId)
        // Non-featured scenes all get Int.MAX_VALUE, so they sort after every featured scene and
        // tie with each other.
        return if (index >= 0) index else Int.MAX_VALUE
    }
}
