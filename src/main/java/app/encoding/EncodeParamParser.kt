/*
 * Walks an XML pull parser once and builds a list of encode parameters, one per closing Param tag.
 * Resolution, FrameRate and BitRate tags give names from their first attribute, while Height,
 * FrameRate and BitRate give integers from their text. Values sit in local variables that persist
 * across Param elements, so a Param missing a tag reuses the previous value, or -1 and an empty
 * name before any was read. Width is derived from height using the screen scale.
 */
package app.encoding

import android.content.res.XmlResourceParser
import app.helpers.ScreenHelper
import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import com.dralatia.videoeditor.screenrecorder.models.BitRate
import com.dralatia.videoeditor.screenrecorder.models.EncodeParam
import com.dralatia.videoeditor.screenrecorder.models.FrameRate
import com.dralatia.videoeditor.screenrecorder.models.Resolution
import kotlinx.coroutines.CoroutineDispatcher
import org.xmlpull.v1.XmlPullParser
import kotlin.math.floor

class EncodeParamParser(ioDispatcher: CoroutineDispatcher) :
    UseCase<XmlResourceParser, List<EncodeParam>>(ioDispatcher) {
    override suspend fun execute(parser: XmlResourceParser): List<EncodeParam> {
        val encodeParams = ArrayList<EncodeParam>()
        // Starts from the parser's current event, so parsing begins wherever the caller left the
        // parser.
        var eventType = parser.eventType
        val metrics = ScreenHelper.metrics()
        val density: Float = metrics.scale
        var height = -1
        var width = -1
        var resolutionName = ""
        var frameRateName = ""
        var bitRateName = ""
        var bitRate = -1
        var frameRate = -1
        while (eventType != XmlPullParser.END_DOCUMENT) {
            val tagName = parser.name
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    // 开始元素事件
                    when (tagName) {
                        "Resolution" -> resolutionName = parser.getAttributeValue(0)
                        "Height" -> {
                            // nextText leaves the parser on this element's end tag, so the next()
                            // at the loop's end moves past it; non-numeric text makes toInt throw
                            // NumberFormatException.
                            val heightText = parser.nextText()
                            height = heightText.trim().toInt()
                            // width scaled from the height, rounded up to an even value
                            width =  floor(height * density).toInt()
                            // Example: height 720 with scale 0.5625 gives 405, which is odd and
                            // becomes 406.
                            if (width % 2 == 1) {
                                width++
                            }
                        }
                        "FrameRate" -> {
                            frameRateName = parser.getAttributeValue(0)
                            val frameRateText = parser.nextText()
                            frameRate = frameRateText.trim().toInt()
                        }
                        "BitRate" -> {
                            bitRateName = parser.getAttributeValue(0)
                            val bitRateText = parser.nextText()
                            bitRate = bitRateText.trim().toInt()
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    // 结束元素事件
                    if (tagName == "Param") {
                        encodeParams.add(
                            EncodeParam(
                                Resolution(resolutionName, width, height),
                                BitRate(bitRateName, bitRate),
                                FrameRate(frameRateName, frameRate)
                            )
                        )
                    }
                }
                else -> {}
            }

            // 获取下一个元素事件
            eventType = parser.next()
        }
        return encodeParams
    }


}
