#!/usr/bin/env bash
# Unpacks the AARs from target/dependency into target/classes; aapt makes R for the app and each library.
set -e
t=target; rm -rf $t/aar; mkdir -p $t/aar $t/gen $t/classes/com/android/tools
res=(); pkgs=()
for a in $t/dependency/*.aar; do
  d=$t/aar/$(basename $a .aar); unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $t/classes; done
  if [ -d $d/res ]; then
    sed -i 's/<id name=/<item type="id" name=/g' $d/res/values*/*.xml 2>/dev/null || true
    res+=(-S $d/res); pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/gen -F $t/app.ap_ --extra-packages $(IFS=:; echo "${pkgs[*]}")
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/app.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > $t/classes/com/android/tools/test_config.properties
