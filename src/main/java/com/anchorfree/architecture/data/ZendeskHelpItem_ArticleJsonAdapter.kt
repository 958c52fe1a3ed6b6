/*
 * Converts ZendeskHelpItem.Article to and from a JSON object with seven keys. The constructor
 * builds the name table and three value adapters, which fromJson and toJson share. fromJson reads
 * keys in any order into locals. It then builds the article through the primary constructor, or,
 * when "body" was absent, through a reflected constructor that takes a bitmask and a marker and is
 * cached in constructorRef after the first lookup. A missing or null "id" fails the read, while
 * the other six keys accept null.
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZendeskHelpItem_ArticleJsonAdapter : JsonAdapter<ZendeskHelpItem.Article> {

    constructor(moshi: Moshi) : super() {
        // selectName returns the index of a key in this list, so the order here must match
        // branches 0 to 6 in fromJson; "htmUrl" is the exact key both read and written.
        this.options = JsonReader.Options.of(
            "id", "parentId", "title", "author",
            "url", "htmUrl", "body"
        )
        // This adapter is for the primitive long type and is used only for the required id;
        // fromJson turns a null from it into an error.
        this.longAdapter = moshi.adapter(
            Long::class.java, emptySet(),
            "id"
        )
        this.nullableLongAdapter = moshi.adapter(
            Long::class.javaObjectType,
            emptySet(), "parentId"
        )
        // One String adapter serves title, author, url, htmUrl and body; "title" is only the label
        // passed to Moshi.
        this.nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(), "title"
        )
    }

    @Volatile
    private var constructorRef: Constructor<ZendeskHelpItem.Article>? = null

    private val options: JsonReader.Options
    private val longAdapter: JsonAdapter<Long>
    private val nullableLongAdapter: JsonAdapter<Long?>
    private val nullableStringAdapter: JsonAdapter<String?>

    override fun toString(): String = "GeneratedJsonAdapter(" + "ZendeskHelpItem.Article" + ")"

    override fun fromJson(reader: JsonReader): ZendeskHelpItem.Article {
        // All 32 bits start set, and only bit 6 (0x40, for body) is ever cleared, so after the
        // loop the value is either -1 or -65.
        var mask0 = -1
        var id: Long? = null
        var parentId: Long? = null
        var title: String? = null
        var author: String? = null
        var url: String? = null
        var htmUrl: String? = null
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value so that extra fields do
                    // not stop the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
                1 -> parentId = nullableLongAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> author = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> htmUrl = nullableStringAdapter.fromJson(reader)
                // Clearing bit 6 marks "body" as present, so its default value is not used.
                6 -> body = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x40.inv() }
            }
        }
        reader.endObject()
        // -65 is -1 with 0x40 cleared, which means "body" was seen, even as null, so the primary
        // constructor gets every argument. For example, {"id":5,"body":null} takes this path,
        // while {"id":5} takes the reflective one.
        if (mask0 == -65) {
            @Suppress("UNCHECKED_CAST") return ZendeskHelpItem.Article(
                id ?: throw Util.missingProperty(
                    "id", "id",
                    reader
                ),
                parentId, title, author, url, htmUrl, body
            )
        } else {
            // The parameter types must match the declaration exactly: primitive long, boxed Long,
            // five Strings, then the int mask and the marker type Kotlin adds to constructors with
            // default arguments.
            @Suppress("RemoveExplicitTypeArguments")
            val localConstructor: Constructor<ZendeskHelpItem.Article> = this.constructorRef ?: ZendeskHelpItem.Article::class.java.getDeclaredConstructor(
                kotlin.Long::class.javaPrimitiveType,
                Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 still has bit 6 set here, which by Kotlin's default-argument convention tells
            // the constructor to use body's default instead of the null passed; the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty(
                    "id", "id",
                    reader
                ),
                parentId, title, author, url, htmUrl, body, mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZendeskHelpItem.Article?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written in the options order, nullable ones included.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("parentId")
        nullableLongAdapter.toJson(writer, value_.parentId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("htmUrl")
        nullableStringAdapter.toJson(writer, value_.htmUrl)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
