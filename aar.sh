#!/usr/bin/env bash
# Build step run by Maven in generate-sources (pom.xml, exec-maven-plugin):
# - unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,all}: their classes go
#   into target/classes (test-only AARs, such as androidx.test:monitor, into target/test-classes);
# - jetifies the SmartRefreshLayout AARs, which are built against the old support library;
# - runs Debian's aapt v1 over the app's res and every AAR's res, writing R.java for the app,
#   small R classes for the library packages, and target/resources.ap_;
# - writes com/android/tools/test_config.properties so that Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
U=$T/unpacked
mkdir -p $T/classes $T/test-classes

stamp=$(cd $T/aar && ls main all | sha1sum | cut -c1-40)
if [ "$(cat $U/.stamp 2>/dev/null)" != "$stamp" ]; then
  echo "aar.sh: unpacking AARs"
  # remove the classes a previous unpacking extracted, so a version change leaves nothing stale
  if [ -f $U/.extracted ]; then
    while IFS= read -r f; do rm -f "$f"; done < $U/.extracted
  fi
  rm -rf $U $T/jetified && mkdir -p $U $T/jetified
  : > $T/extracted.tmp
  for aar in $T/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dest=$T/classes
    [ -f "$T/aar/main/$name.aar" ] || dest=$T/test-classes
    case "$name" in
      refresh-*)
        # jetifier's Processor API (jetifier-standalone is not served)
        cat > $T/Jetify.java <<'EOF'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) {
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        p.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
EOF
        java -cp "$T/jetifier/*" $T/Jetify.java "$aar" "$T/jetified/$name.aar"
        aar=$T/jetified/$name.aar ;;
    esac
    mkdir -p "$U/$name"
    unzip -q -o "$aar" -d "$U/$name"
    for jar in "$U/$name/classes.jar" "$U/$name"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -Z1 "$jar" | grep -v '/$' | grep -v '^META-INF/' | sed "s|^|$dest/|" >> $T/extracted.tmp || true
      unzip -q -o "$jar" -x "META-INF/*" -d "$dest" 2>/dev/null
    done
    # aapt v1 does not know two aapt2-only forms in values, nor "@id/" before a declaration
    if [ -d "$U/$name/res" ]; then
      find "$U/$name/res" -path '*/values*/*.xml' -exec perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/(<attr) format="[^"]*"\s+(name="android:[^"]*")/$1 $2/g' {} +
      find "$U/$name/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
  done
  mv $T/extracted.tmp $U/.extracted
  echo "$stamp" > $U/.stamp
else
  echo "aar.sh: AARs unchanged, not unpacked again"
fi

# aapt over the app's res first (it wins), then the main AARs' res
args=()
pkgs=()
for d in $U/*/; do
  name=$(basename "$d")
  [ -f "$T/aar/main/$name.aar" ] || continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
gen=$T/r-tmp
rm -rf $gen && mkdir -p $gen
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  "${assets[@]}" -I $FW -J $gen -F $T/resources.ap_

# The app's R nested classes become non-final, so each library package's R can extend them.
R=$gen/com/priderel/R.java
perl -pi -e 's/public static final class (\w+) \{/public static class $1 {/' $R
types=$(grep -o 'public static class \w\+' $R | awk '{print $4}')
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = com.priderel ] && continue
  dir=$gen/$(echo "$p" | tr . /)
  mkdir -p "$dir"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "    public static class $t extends com.priderel.R.$t { }"; done
    echo "}"; } > "$dir/R.java"
done
# copy only what changed, so javac does not recompile everything
out=$T/generated-sources/r
mkdir -p $out
(cd $gen && find . -name R.java) | while read -r f; do
  if ! cmp -s "$gen/$f" "$out/$f"; then mkdir -p "$(dirname "$out/$f")"; cp "$gen/$f" "$out/$f"; fi
done

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.priderel
EOF
