/*
 * Decodes one SWF tag from the coder into a Marker4 and appends it to the caller's list. The type
 * code is the header value from scanUnsignedShort shifted right by 6; in the SWF record header the
 * low 6 bits hold a short length, so they never affect the choice. A switch maps each known code
 * to the class that reads that tag's body. Unlisted codes, including gaps such as 16, 27 and 29 to
 * 31, fall back to MovieObject. A nonzero delta from the coder after decoding raises
 * CoderException.
 */
package rosetta;

import com.flagstone.transform.coder.CoderException;

import java.io.IOException;
import java.util.List;

public final class SwfTagDecoder implements com.flagstone.transform.coder.SWFFactory<Marker4> {
   @Override
   public void getObject(List<Marker4> list, com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context) throws IOException {
      Marker4 tag;
      // the upper bits of the header select the tag type
      switch(coder.scanUnsignedShort() >> 6) {
      // Worked example: header 0x0040 is 64, and 64 >> 6 is 1, so a ShowFrameTag is decoded.
      // Header 0x0BFF is 3071, and 3071 >> 6 is 47; that code is not listed, so it becomes
      // MovieObject.
      case 1:
         // A static decode factory builds this tag rather than a constructor; the same holds for
         // PostscriptPathsTag below.
         tag = ShowFrameTag.decode(coder, context);
         break;
      case 2:
         // Tags built with the context get the shared decoding context as well as the coder; the
         // others read from the coder alone.
         tag = new DefineShapeTag(coder, context);
         break;
      case 3:
         tag = new FreeAction(coder);
         break;
      case 4:
         tag = new PlaceObjectTag(coder, context);
         break;
      case 5:
         tag = new RemoveObjectTag(coder);
         break;
      case 6:
         tag = new DefineJpegImage(coder);
         break;
      case 7:
         tag = new DefineButton(coder, context);
         break;
      case 8:
         tag = new JpegEncodingTable(coder);
         break;
      case 9:
         tag = new Background(coder, context);
         break;
      case 10:
         tag = new FontDefinition(coder);
         break;
      case 11:
         tag = new DefineTextTag(coder, context);
         break;
      case 12:
         tag = new DoActionTag(coder, context);
         break;
      case 13:
         tag = new DefineFontInfoTag(coder);
         break;
      case 14:
         tag = new DefineSoundAction(coder);
         break;
      case 15:
         tag = new StartSoundTag2(coder);
         break;
      case 17:
         tag = new DefineButtonSoundTag(coder);
         break;
      case 18:
         tag = new SoundStreamHead(coder);
         break;
      case 19:
         tag = new SoundStreamBlock(coder);
         break;
      case 20:
         tag = new DefineImage(coder);
         break;
      case 21:
         tag = new DefineJpegImage2(coder);
         break;
      case 22:
         tag = new DefineShape2Tag(coder, context);
         break;
      case 23:
         tag = new ButtonColorTransform(coder, context);
         break;
      case 24:
         tag = new ProtectTag(coder);
         break;
      case 25:
         // Code 25 also uses a static decode factory that is passed both coder and context.
         tag = PostscriptPathsTag.decode(coder, context);
         break;
      case 26:
         tag = new PlaceObject2(coder, context);
         break;
      case 28:
         tag = new RemoveObject2Tag(coder);
         break;
      case 32:
         tag = new ShapeDefinition3(coder, context);
         break;
      case 33:
         tag = new Text2(coder, context);
         break;
      case 34:
         tag = new DefineButton2(coder, context);
         break;
      case 35:
         tag = new DefineJpegImage3Tag(coder);
         break;
      case 36:
         tag = new DefineImage2Tag(coder);
         break;
      case 37:
         tag = new DefineTextFieldTag(coder, context);
         break;
      case 38:
         tag = new QuicktimeMovieTag(coder);
         break;
      case 39:
         tag = new MovieClip(coder, context);
         break;
      case 41:
         tag = new SerialNumber(coder);
         break;
      case 43:
         tag = new FrameLabel(coder);
         break;
      case 45:
         tag = new SoundStreamHead2(coder);
         break;
      case 46:
         tag = new DefineMorphShape(coder, context);
         break;
      case 48:
         tag = new DefineFont2(coder, context);
         break;
      case 56:
         tag = new ExportAssetsTag(coder);
         break;
      case 57:
         tag = new ImportAssetsTag(coder);
         break;
      case 58:
         tag = new EnableDebuggerTag(coder);
         break;
      case 59:
         tag = new InitializeTag(coder, context);
         break;
      case 60:
         tag = new DefineVideoTag(coder);
         break;
      case 61:
         tag = new VideoFrame(coder);
         break;
      case 62:
         tag = new DefineFontInfo2Tag(coder);
         break;
      case 64:
         tag = new EnableDebugger2Tag(coder);
         break;
      case 65:
         tag = new LimitScript(coder);
         break;
      case 66:
         tag = new TabOrder(coder);
         break;
      case 69:
         tag = new FileAttributesTag(coder);
         break;
      case 70:
         tag = new PlaceObject3(coder, context);
         break;
      case 71:
         tag = new ImportAssets2Tag(coder);
         break;
      case 73:
         tag = new FontAlignment(coder);
         break;
      case 74:
         tag = new TextSettings(coder);
         break;
      case 75:
         tag = new DefineFont3(coder, context);
         break;
      case 76:
         tag = new SymbolClassTag(coder);
         break;
      case 77:
         tag = new MetaData(coder);
         break;
      case 78:
         tag = new ScalingGridTag(coder);
         break;
      case 82:
         tag = new DoAbcTag(coder);
         break;
      case 83:
         tag = new DefineShape4(coder, context);
         break;
      case 84:
         tag = new DefineMorphShape2(coder, context);
         break;
      case 86:
         tag = new ScenesAndLabels(coder);
         break;
      case 87:
         tag = new DefineDataTag(coder);
         break;
      case 88:
         tag = new DefineFontNameTag(coder);
         break;
      case 89:
         tag = new StartSoundTag(coder);
         break;
      case 90:
         tag = new DefineJpegImage4Action(coder);
         break;
      case 91:
         tag = new DefineFont4Tag(coder);
         break;
      default:
         // Any type code without a dedicated case is still consumed as a MovieObject, so decoding
         // does not stop at types it does not recognise.
         tag = new MovieObject(coder);
         break;
      }

      // The tag is added before the delta check, so the list already holds it when the exception
      // below is thrown.
      list.add(tag);

      // A nonzero delta means the bytes read for this tag differ from what the coder expected. The
      // exception carries the location, expected value and delta so the mismatch can be traced.
      if(coder.getDelta() != 0) {
         throw new CoderException(coder.getLocation(), coder.getExpected(), coder.getDelta());
      }
   }
}
