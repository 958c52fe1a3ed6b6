package unified.vpn.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A path test measurement (PTM) result that the engine reports through the VPN callbacks:
 * [status] "F" marks the finished run and [data] carries its report.
 */
@Parcelize
data class HydraPTM(
    val status: String,
    val data: String?
) : Parcelable
