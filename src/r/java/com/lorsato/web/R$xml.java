/*
 * Holds ten named int constants, 2132017152 to 2132017161 one apart in listed order, with no
 * behaviour or changing state; its final declaration and private constructor leave static field
 * access as the only use.
 */
package com.lorsato.web;

public final class R$xml {
    public static final int __picker_provider_paths = 2132017152;
    public static final int file_path = 2132017153;
    public static final int file_paths = 2132017154;
    public static final int jl_network_config = 2132017155;
    public static final int jlwv_paths = 2132017156;
    public static final int network_security_config = 2132017157;
    public static final int standalone_badge = 2132017158;
    public static final int standalone_badge_gravity_bottom_end = 2132017159;
    public static final int standalone_badge_gravity_bottom_start = 2132017160;
    public static final int standalone_badge_gravity_top_start = 2132017161;

    private R$xml() {
    }
}
