package com.anchorfree.architecture.repositories

interface TrafficListener {
    fun startListen()
}
