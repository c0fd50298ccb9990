#!/bin/bash
# Android steps of the Maven build (called by exec-maven-plugin from the module's folder). Needs Debian's
# aapt (for aapt2) and android-framework-res.
#   android.sh deps <android-all.jar>  in android/deps:      unpack AARs, classes -> target/classes, compile res
#   android.sh test-deps               in android/test-deps: unpack AARs, classes -> target/classes
#   android.sh app                     in the app folder:    stage sources and stubs/, link res, R.java, test_config
set -euo pipefail
MODE=$1; HERE=$(cd "$(dirname "$0")" && pwd)
T=target; A=$T/android; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $A
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

unpack_aars() {   # dependency:copy-dependencies put the current set in target/aars/<group>.<artifact>.aar
  shopt -s nullglob; local changed=0 f d j sum defs
  for d in $T/aars/*/; do [ -f "${d%/}.aar" ] || { rm -rf "$d"; changed=1; }; done   # dependency gone
  for f in $T/aars/*.aar; do
    d=${f%.aar}; sum=$(md5sum < "$f")
    [ "$(cat "$d/.md5" 2>/dev/null)" = "$sum" ] && continue
    changed=1; rm -rf "$d" "$A/flat/$(basename "$d").zip"; unzip -q "$f" -d "$d"
    # Debian's aapt2 (Android 10) predates <macro> (material >= 1.6): inline @macro/x, drop the definitions
    defs=$(grep -l '<macro ' /dev/null "$d"/res/values*/*.xml || true)
    if [ -n "$defs" ]; then
      sed -n 's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\b#\2#g|p' $defs > "$d"/macros.sed
      grep -rl '@macro/' "$d"/res | xargs -r sed -i -f "$d"/macros.sed
      sed -i '/<macro name=/d' $defs
    fi
    echo "$sum" > "$d/.md5"
  done
  rm -f $T/aars/*.aar   # so that a dependency dropped from the pom is noticed next time
  if [ $changed = 1 ] || [ ! -e $T/classes/.aar-classes ]; then   # every classes.jar (+ libs/*.jar) -> target/classes
    rm -rf $T/classes; mkdir -p $T/classes
    for d in $T/aars/*/; do for j in "$d"classes.jar "$d"libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done; done
    # the app builds its own copies of these bindables classes
    rm -f $T/classes/com/skydoves/bindables/{BindingBottomSheetDialogFragment,BindingComponentActivity,BindingDialogFragment}*.class
    # Jetifier's job: a few served AARs (SmartRefreshLayout, uCrop) still name android.support classes
    java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED \
      --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED "$HERE/Jetify.java" $T/classes
    touch $T/classes/.aar-classes
  fi
  shopt -u nullglob
}

case $MODE in
deps)
  mkdir -p $A/flat; unpack_aars
  : > $A/packages.txt; : > $A/overlays.txt
  for d in $T/aars/*/; do
    pkg_of "$d"AndroidManifest.xml >> $A/packages.txt
    [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ] || continue
    z=$PWD/$A/flat/$(basename "$d").zip
    [ -f "$z" ] || { aapt2 compile --dir "$d"res -o "$z.tmp" && mv "$z.tmp" "$z"; }
    echo "$z" >> $A/overlays.txt
  done
  # framework-res.apk is Android 10 (API 29), but AARs use newer framework resources (android:attr/lStar,
  # android:color/system_*): build an extra APK of package "android" holding every public android.R
  # attr/color/dimen/string/bool/id/drawable/integer of the android-all jar ($2) that framework-res.apk
  # lacks, with the same ids. The app links against both.
  E=$A/framework-ext
  if [ ! -f $E/framework-ext.apk ]; then
    rm -rf $E; mkdir -p $E/cls $E/res/values
    TYPES="attr color dimen string bool id drawable integer"
    (cd $E/cls && unzip -qo "$2" $(for t in $TYPES; do echo "android/R\$$t.class"; done))
    aapt2 dump resources $FW | sed -n 's|^ *resource 0x[0-9a-f]* \([a-z]*\)/\([^ ]*\) .*|\1 \2|p' > $E/have.txt
    javap -constants $(for t in $TYPES; do echo "$E/cls/android/R\$$t.class"; done) | awk '
      NR==FNR { have[$1" "$2]=1; next }
      /class android.R\$/ { t=$0; sub(/.*android.R\$/, "", t); sub(/ .*/, "", t) }
      /static final int .* = / { n=$5; v=$7; sub(/;/, "", v); if ((t" "n) in have) next
        if (t=="attr") d="<attr name=\""n"\"/>"; else if (t=="id") d="<item type=\"id\" name=\""n"\"/>"
        else if (t=="color" || t=="drawable") d="<"t" name=\""n"\">#0000</"t">"
        else if (t=="dimen") d="<dimen name=\""n"\">0dp</dimen>"; else if (t=="string") d="<string name=\""n"\"/>"
        else if (t=="bool") d="<bool name=\""n"\">false</bool>"; else d="<integer name=\""n"\">0</integer>"
        printf "%s<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", d, t, n, v }
      BEGIN { print "<resources>" } END { print "</resources>" }' $E/have.txt - > $E/res/values/values.xml
    echo '<manifest package="android"/>' > $E/AndroidManifest.xml
    aapt2 compile --dir $E/res -o $E/ext.zip
    aapt2 link -x -o $E/framework-ext.apk --manifest $E/AndroidManifest.xml $E/ext.zip
  fi
  ;;
test-deps)
  unpack_aars
  ;;
app)
  D=$HERE/deps/target/android; S=$T/src-staged; MANIFEST=src/main/AndroidManifest.xml
  APP_PKG=$(pkg_of $MANIFEST)
  # 1. sources: src/main/java minus build-excludes.txt (one path or glob per line, relative to src/main/java)
  rm -rf $S; mkdir -p $S
  grep -v -e '^#' -e '^[[:space:]]*$' build-excludes.txt > $A/excludes.lst || true
  tar -C src/main/java --exclude-from=$A/excludes.lst -cf - . | tar -C $S -xf -
  # stand-ins for what no registry serves: stubs/<library>/<package path>/..., compiled beside the app
  for d in stubs/*/; do [ -d "$d" ] && cp -r "$d". $S/; done
  # 2. resources: AAR res (compiled in android/deps) as overlays, the app's res last (highest priority)
  aapt2 compile --dir src/main/res -o $A/app.zip
  OVERLAYS=(); while read -r z; do OVERLAYS+=(-R "$z"); done < $D/overlays.txt
  ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
  aapt2 link -o $A/resources.ap_ -I $FW -I $D/framework-ext/framework-ext.apk --manifest $MANIFEST \
    "${OVERLAYS[@]}" -R $A/app.zip --auto-add-overlay "${ASSETS[@]}" --output-text-symbols $A/R.txt
  # 3. R classes: the app's R from R.txt (nested classes not final), and for every AAR's package an R
  #    whose nested classes extend the app's (javac, kotlinc and the JVM find static fields in superclasses).
  mkdir -p $S/${APP_PKG//.//}
  awk -v pkg=$APP_PKG 'BEGIN { print "package " pkg ";\npublic final class R {" }
    $2 != t { if (t != "") print "  }"; t = $2; print "  public static class " t " {" }
    $1 == "int[]" { v = $0; sub(/^[^{]*/, "", v); print "    public static final int[] " $3 " = " v ";"; next }
    { print "    public static final int " $3 " = " $4 ";" }
    END { print "  }\n}" }' $A/R.txt > $S/${APP_PKG//.//}/R.java
  TYPES=$(awk '{print $2}' $A/R.txt | uniq)
  sort -u $D/packages.txt | while read -r p; do
    [ "$p" = "$APP_PKG" ] && continue
    mkdir -p $S/${p//.//}
    { echo "package $p;"; echo "public final class R {"
      for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done; echo "}"; } > $S/${p//.//}/R.java
  done
  # 4. Robolectric (binary resources) reads these three keys from com/android/tools/test_config.properties
  mkdir -p $T/test-classes/com/android/tools
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$PWD/$MANIFEST" "$PWD/$A/resources.ap_" "$APP_PKG" > $T/test-classes/com/android/tools/test_config.properties
  ;;
esac
