/*
 * File helpers: gathering information on every file under a directory, and deleting or reading a
 * file inside RxJava types.
 */
package com.anchorfree.sdkextensions

import androidx.annotation.WorkerThread
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.IOException

@WorkerThread
fun File.getAllFilesInfoInTree(): Set<FileData> {
    val filesInfoSet = mutableSetOf<FileData>()
    // Each pass replaces the list with the children of its directories, recording plain files and
    // walking the tree level by level; a null listFiles result adds nothing.
    var filesInDir = mutableListOf(this)
    while (filesInDir.isNotEmpty()) {
        filesInDir = filesInDir
            .flatMap { file ->
                if (file.isFile) {
                    filesInfoSet.add(FileData(file.absolutePath, file.name, file.length()))
                    emptyList()
                } else {
                    file.listFiles()?.toList() ?: emptyList()
                }
            }.toMutableList()
    }
    return filesInfoSet
}

fun File.rxDelete(): Completable = Single.fromCallable {
    this.delete()
}.flatMapCompletable { result ->
    if (result) {
        Completable.complete()
    } else {
        Completable.error(IOException("Failed to delete ${this.name}"))
    }
}

fun File.rxReadBytes(): Single<ByteArray> = Single.fromCallable {
    this.readBytes()
}
