#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and links the app's resources with Debian's aapt:
# R.java for the app and module packages (and R2 where ButterKnife code imports it), and the resource apk Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
t=target
modules="app basecore circle common edit home live login my news player preview review shop thirdlibs"
r2modules="circle edit home login my news review shop"
mkdir -p $t/classes $t/test-classes $t/aar-x $t/generated-sources/r

unpack() { # $1 aar dir, $2 classes dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    x=$t/aar-x/$(basename "$aar" .aar)
    if [ ! -d "$x" ]; then
      mkdir -p "$x" && unzip -qo "$aar" -d "$x"
      for jar in "$x"/classes.jar "$x"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
      done
      rm -f "$2/module-info.class"
      if [ "$(basename "$aar")" = arouter-api-1.5.2.aar ]; then
        python3 scripts/jetify.py $(unzip -Z1 "$x/classes.jar" | grep '\.class$' | sed "s|^|$2/|")
      fi
      # as jetifier does: ARouter makes routed fragments checking for the support library's Fragment
      [ -f "$2/com/alibaba/android/arouter/launcher/_ARouter.class" ] && python3 scripts/jetify.py "$2/com/alibaba/android/arouter/launcher/_ARouter.class"
      # aapt v1 reads neither a format on android: attrs in a styleable nor <id name> nor @id/ to a new id
      if [ -d "$x/res" ]; then
        find "$x/res" -name '*.xml' -path '*values*' -exec sed -i -E \
          -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
          -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
        find "$x/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
      fi
    fi
  done
}
unpack $t/aar/main $t/classes
unpack $t/aar/test $t/test-classes

res=(-S src/main/res)
packages=()
for x in $t/aar-x/*; do
  [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && res+=(-S "$x/res")
  [ -f "$x/AndroidManifest.xml" ] && packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
done
for m in $modules; do packages+=("com.norberex.$m"); done
packages+=(com.luck.picture.lib)
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.norberex.app$' | sort -u | paste -sd: -)

rm -rf $t/generated-sources/r && mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
  -A src/main/assets --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_

for m in $r2modules; do
  d=$t/generated-sources/r/com/norberex/$m
  sed -e 's/public final class R /public final class R2 /' -e 's/private R()/private R2()/' "$d/R.java" > "$d/R2.java"
done

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.norberex.app
EOF
