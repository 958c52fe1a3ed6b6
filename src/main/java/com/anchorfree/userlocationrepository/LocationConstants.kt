package com.anchorfree.userlocationrepository

object LocationConstants {

    /**
     * ISO 3166-1 alpha-2 country codes, upper case.
     */
    object Countries {

        /**
         * The European Economic Area: the EU members plus Iceland, Liechtenstein and Norway.
         */
        val EEA_LIST: List<String> = listOf(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
            "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO"
        )

        /**
         * Countries the World Bank classes as low-income economies.
         */
        val LOW_REVENUE: List<String> = listOf(
            "AF", "BF", "BI", "CD", "CF", "ER", "ET", "GM", "GN", "GW", "KP", "LR", "MG", "ML", "MW",
            "MZ", "NE", "RW", "SD", "SL", "SO", "SS", "SY", "TD", "TG", "UG", "YE"
        )
    }
}
